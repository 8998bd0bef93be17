/*
 * Combines a search text field, a search/clear button and a result list into one view. Each text
 * change hides the results and reports false to onResultListChanged. Once the text reaches four
 * characters, onSearching receives it; otherwise onSearchCleared runs. setUp registers the
 * callbacks and attaches an adapter, and setData then shows the result panel and passes the list
 * to that adapter.
 */
package com.zalnotra.lopstation.uikit.searchview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewSearchTrackingNumberBinding
import com.zalnotra.lopstation.util.setVisible

class StationSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewSearchTrackingNumberBinding
    private var iconClear: Int = 0
    private var iconSearch: Int = 0
    private var onResultListChanged: ((Boolean) -> Unit)? = null
    private var onSearching: ((String) -> Unit)? = null
    private var onSearchCleared: (() -> Unit)? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            binding.layoutResult.setVisible(false)
            onResultListChanged?.invoke(false)
            // Empty text shows the search icon, and any text shows the clear icon.
            binding.btnSearch.setImageResource(if (p0.isNullOrEmpty()) iconSearch else iconClear)
        }

        override fun afterTextChanged(p0: Editable?) {
            // Null text counts as length 0. For example, "12" (length 2) is below 4 and triggers
            // onSearchCleared, while "1234" triggers onSearching("1234").
            if ((p0?.length ?: 0) >= MIN_KEYWORD_CHARACTER) {
                onSearching?.invoke(p0.toString())
            } else {
                onSearchCleared?.invoke()
            }
        }
    }

    init {
        init(attrs)
    }

    private fun init(attributeSet: AttributeSet?) {
        binding = ViewSearchTrackingNumberBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Each attribute falls back to a default resource when it is absent, and the typed array
        // is recycled only after its last read.
        val attributeArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.StationSearchView, 0, 0)
        val hint =
            attributeArray.getResourceId(R.styleable.StationSearchView_station_search_hint, R.string.any_4_digits_of_parcel)
        iconSearch = attributeArray.getResourceId(R.styleable.StationSearchView_station_search_icon, R.drawable.ic_gray_search)
        iconClear = attributeArray.getResourceId(R.styleable.StationSearchView_station_clear_icon, R.drawable.ic_blue_cancel)
        binding.etSearch.setInputType(
            attributeArray.getInt(
                R.styleable.StationSearchView_android_inputType, InputType.TYPE_CLASS_TEXT
            )
        )
        binding.etSearch.setHint(hint)
        binding.btnSearch.setImageResource(iconSearch)
        // The button only acts when there is text. Clearing the field also reaches
        // afterTextChanged, which invokes onSearchCleared before this explicit call.
        binding.btnSearch.setOnClickListener {
            if (binding.etSearch.text.isNotEmpty()) {
                binding.etSearch.text.clear()
                onSearchCleared?.invoke()
            }
        }
        binding.etSearch.addTextChangedListener(textWatcher)
        attributeArray.recycle()
    }

    /** @param onItemClicked - Set listener for item click
     * @param resultSearchAdapter - Optional; without it the result list is not set up and setData has no effect on it
     */
    fun <T> setUp(
        onItemClicked: ((T) -> Unit)? = null,
        onResultListChanged: ((Boolean) -> Unit)? = null,
        onSearching: ((String) -> Unit)? = null,
        onSearchCleared: (() -> Unit)? = null,
        resultSearchAdapter: BaseSearchAdapter<T>? = null,
    ) {
        this.onResultListChanged = onResultListChanged
        this.onSearching = onSearching
        this.onSearchCleared = onSearchCleared
        resultSearchAdapter?.let {
            val linearLayoutManager = LinearLayoutManager(context)
            // Choosing a result first empties the query through the watcher, then passes the item
            // to the caller.
            it.onItemClicked = { item ->
                binding.etSearch.setText("")
                onItemClicked?.invoke(item)
            }
            with(binding.rvSearchResult) {
                setHasFixedSize(true)
                adapter = it
                layoutManager = linearLayoutManager
            }
        }
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
        private const val MIN_KEYWORD_CHARACTER = 4
    }

    fun <T> setData(data: List<T>) {
        binding.layoutResult.setVisible(true)
        onResultListChanged?.invoke(true)
        // The notice appears at 20 or more entries, so 20 results show it and 19 do not.
        binding.tvAllParcels.setVisible(data.size >= DEFAULT_PAGE_SIZE)
        binding.tvAllParcels.text =
            context.getString(R.string.search_view_more_than_parcels_in_list, DEFAULT_PAGE_SIZE)
        // The safe cast gives null when setUp attached no adapter, and then only the panel and
        // notice update.
        val adapter: BaseSearchAdapter<T>? = binding.rvSearchResult.adapter as? BaseSearchAdapter<T>

        adapter?.setData(data)
    }

    fun getQuery(): String {
        // Returns the text with leading and trailing whitespace removed.
        return binding.etSearch.text.trim().toString()
    }

    fun setHint(@StringRes hint: Int) {
        binding.etSearch.setHint(hint)
    }
}

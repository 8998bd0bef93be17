/*
 * Wraps an autocomplete field and a button. The field's hint and the button's icon come from
 * SearchView styleable attributes, and the button opens the dropdown. setData installs an adapter
 * of strings, getItemAt reads items back from that adapter, and setOnSelectedItemListener forwards
 * item clicks.
 */
package com.zalnotra.lopstation.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewSearchBinding

class SearchView : ConstraintLayout {

    private lateinit var binding: ViewSearchBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }


    private fun init(attributeSet: AttributeSet?) {
        binding = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.SearchView, 0, 0)

        // A result of 0 means the attribute was absent; only the hint is skipped in that case.
        val hintRes = typedArray.getResourceId(14, 0)
        val buttonIconRes =
            typedArray.getResourceId(15, 0)

        if (hintRes != 0) {
            binding.actvSearch.setHint(hintRes)
        }
        binding.btnSearch.setImageResource(buttonIconRes)
        binding.btnSearch.setOnClickListener {
            binding.actvSearch.showDropDown()
        }

        // Recycled after the last read, since a TypedArray must not be used after recycle.
        typedArray.recycle()
    }

    fun getItemAt(position: Int): String {
        // The cast holds for adapters installed by setData, which hold only Strings.
        return binding.actvSearch.adapter.getItem(position) as String
    }

    fun setData(data: List<String>) {
        val arrayAdapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, data)
        binding.actvSearch.apply {
            setAdapter(arrayAdapter)
            // A threshold of 1 shows suggestions after the first typed character.
            threshold = 1
        }
    }

    fun setOnSelectedItemListener(listener: AdapterView.OnItemClickListener) {
        binding.actvSearch.onItemClickListener = listener
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

/*
 * A search box that hands typed text to an optional listener once the text is long enough, and
 * shows a clear button whenever there is any text. Callers push results back through
 * bindSearchResult, which lists at most five of them and reveals a "see all" label when more
 * exist. The layout is inflated in init, so every findViewById here resolves against that inflated
 * view tree.
 */
package com.zalnotra.lopstation.uikit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.util.setVisible

class DynamicSearchView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val adapter = SimpleStringAdapter()

  /**
   * Stays null until a listener is set, so text changes before then notify nobody.
   */
  private var onTextChange: ((text: String) -> Unit)? = null

  fun setOnTextChangeListener(listener: ((text: String) -> Unit)? = null) {
    this.onTextChange = listener
  }

  init {
    init()
  }

  private fun init() {
    inflate(context, R.layout.view_dynamic_search, this)

    findViewById<ImageButton>(R.id.btn_search).setOnClickListener {
    }

    findViewById<ImageView>(R.id.btn_clear_search).setOnClickListener {
      // Clearing fires onTextChanged with empty text, which hides the clear button but does not
      // notify the listener.
      findViewById<EditText>(R.id.et_search).setText("")
    }

    findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) = Unit

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Only texts of four or more characters reach the listener, so deleting from "abcd" to
        // "abc" sends nothing and the listener keeps the last query.
        if (text != null && text.length >= MIN_SEARCH_CHARS) {
          onTextChange?.invoke(text.toString())
        }
        findViewById<ImageView>(R.id.btn_clear_search).setVisible(text?.isNotEmpty() ?: false)
      }
    })

    findViewById<RecyclerView>(R.id.rv_search_result).apply {
      layoutManager = LinearLayoutManager(context)
      // The qualified this is needed because inside apply a bare adapter means the RecyclerView's
      // own property.
      adapter = this@DynamicSearchView.adapter
    }
  }

  fun bindSearchResult(trackingNumbers: List<String>) {
    // With seven numbers, the first five are listed, the label becomes visible and its text uses
    // the full count of seven.
    adapter.submitList(trackingNumbers.take(MAX_RESULT))
    val haveMore = trackingNumbers.size > MAX_RESULT
    findViewById<TextView>(R.id.tv_see_all).setVisible(haveMore)
    findViewById<TextView>(R.id.tv_see_all).text = context
      .getString(R.string.see_all_results, trackingNumbers.size)
  }

  companion object {
    private const val MAX_RESULT = 5

    private const val MIN_SEARCH_CHARS = 4
  }
}

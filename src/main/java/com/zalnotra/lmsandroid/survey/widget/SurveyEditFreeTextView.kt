/*
 * A free-text question with an editable answer field. Every text change, including one made
 * through the answer setter, is passed to the callback from setOnAnswerChanged. clear only
 * detaches that callback and leaves the text in place.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetEditFreeTextViewBinding

class SurveyEditFreeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurveyAbstractQuestionView(context, attrs, defStyleAttr) {

    private val binding = SurveyWidgetEditFreeTextViewBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ((String) -> Unit)? = null

    var number: Int = 0
        set(value) {
            field = value
            // Two-digit number: 5 shows as 05.
            binding.tvNumber.text = String.format("%02d", value)
        }

    var answer: String
        get() = binding.etContent.text.toString()
        set(value) {
            binding.etContent.setText(value)
        }

    var maxLines: Int = 1
        set(value) {
            field = value
            // Above one line the field becomes multi-line; otherwise it is forced to a single line
            // without suggestions.
            if (value > 1) {
                binding.etContent.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                binding.etContent.isSingleLine = false
            } else {
                binding.etContent.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                binding.etContent.setSingleLine();
            }

            // Zero or negative values fall back to 1: maxLines 0 gives one line, while 3 gives
            // three visible lines.
            binding.etContent.maxLines = if (value > 0) value else 1;
            binding.etContent.setLines(if (value <= 0) 1 else value)
        }

    init {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text, not just the changed part.
                listener?.invoke(s.toString())
            }
        })
    }

    fun clear() {
        listener = null
    }

    override fun getTitleTextView(): TextView {
        return binding.tvTitle
    }

    fun setOnAnswerChanged(function: (String) -> Unit) {
        listener = function
    }
}

/*
 * Shows a numbered question answered with a rating bar and forwards every rating change, as a
 * Float, to the listener set through setOnAnswerChanged.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetRatingViewBinding

class SurveyRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurveyAbstractQuestionView(context, attrs, defStyleAttr) {
    private val binding = SurveyWidgetRatingViewBinding.inflate(LayoutInflater.from(context), this)
    var answer: Float? = null

    init {
        // Registered once at construction. The listener is looked up on each change, so setting or
        // clearing it later takes effect without registering again.
        binding.tvRating.setOnRatingBarChangeListener { _, rating, _ ->
            listener?.invoke(rating)
        }
    }

    override fun getTitleTextView(): TextView = binding.tvTitle

    private var listener: ((Float) -> Unit)? = null

    fun setOnAnswerChanged(function: (Float) -> Unit) {
        listener = function
    }

    var number: Int = 0
        set(value) {
            field = value
            // Zero-pads to at least two digits: 7 shows as 07, while 123 stays 123.
            binding.tvNumber.text = "%02d".format(value)
        }

    fun clear() {
        listener = null
    }
}

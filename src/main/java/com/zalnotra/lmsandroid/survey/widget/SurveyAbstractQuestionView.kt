/*
 * Base for numbered survey question views: every question gets a default bordered background and
 * equal padding. The question text appears in the title view that each subclass supplies, and
 * required questions are marked with a leading asterisk through highlightFirstChar.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnotra.lmsandroid.survey.R
import com.zalnotra.lmsandroid.survey.util.highlightFirstChar
import com.zalnotra.lmsandroid.survey.util.toDp

abstract class SurveyAbstractQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun getTitleTextView(): TextView?

    init {
        background = ContextCompat.getDrawable(context, R.drawable.survey_border_question_default)
        setPadding(PADDING.toDp(), PADDING.toDp(), PADDING.toDp(), PADDING.toDp())
    }

    var optional: Boolean = false
        set(value) {
            field = value
            // The prefix is built from the current title text, so question must be set before
            // optional becomes false.
            if (!value) {
                getTitleTextView()?.highlightFirstChar("* $question")
            }
        }

    var question: String
        get() = getTitleTextView()?.text.toString()
        set(value) {
            getTitleTextView()?.apply {
                text = value
            }
        }


    companion object {
        const val PADDING = 16
    }
}

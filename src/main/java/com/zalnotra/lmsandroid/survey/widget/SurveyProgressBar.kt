/*
 * Inflates the survey progress-bar layout as its own content and adds no properties or methods
 * beyond those of ConstraintLayout.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetProgressBarBinding

class SurveyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SurveyWidgetProgressBarBinding.inflate(LayoutInflater.from(context), this)
}

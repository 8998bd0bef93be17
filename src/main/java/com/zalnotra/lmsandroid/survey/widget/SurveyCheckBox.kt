/*
 * A checkbox row with an optional subtitle, inflated from its binding. Title, checked state and
 * change listener all pass straight to the inner checkbox, and code holds an extra value alongside
 * it.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetCheckBoxBinding
import com.zalnotra.lmsandroid.survey.util.toDp

class SurveyCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SurveyWidgetCheckBoxBinding.inflate(LayoutInflater.from(context), this)

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        setPadding(0, 4.toDp(), 0, 4.toDp())
    }

    /**
     * Detaches the change listener, so a reused view stops reporting to a former owner.
     */
    fun clear() {
        binding.cbTitle.setOnCheckedChangeListener(null)
    }

    var subtitle: String?
        get() = binding.tvSubtitle.text.toString()
        set(value) {
            binding.tvSubtitle.text = value ?: ""
            // The subtitle is hidden when null or blank, so an empty subtitle takes no space; the
            // getter then returns an empty string, never null.
            binding.tvSubtitle.visibility = if (value?.isNotBlank() == true) View.VISIBLE else View.GONE
        }

    var title: String?
        get() = binding.cbTitle.text.toString()
        set(value) {
            binding.cbTitle.text = value ?: ""
        }

    var code: String? = null

    var isChecked: Boolean
        get() = binding.cbTitle.isChecked
        set(value) {
            // A state change made here also notifies the attached listener.
            binding.cbTitle.isChecked = value
        }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.cbTitle.setOnCheckedChangeListener(listener)
    }
}

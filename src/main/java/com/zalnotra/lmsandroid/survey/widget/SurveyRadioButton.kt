/*
 * Wraps a radio control and an optional subtitle in a ConstraintLayout, with code holding the
 * caller's identifier for the choice. title, subtitle and isChecked pass straight through to the
 * inflated rdTitle and tvSubtitle views. contains lets a parent match an event source against
 * rdTitle.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetRadioButtonBinding
import com.zalnotra.lmsandroid.survey.util.toDp

class SurveyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var code: String? = null

    private val binding = SurveyWidgetRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Every access uses a safe call, so if the binding lacks the view, reads return null or false
     * and writes do nothing.
     */
    var title: String?
        get() = binding.rdTitle?.text?.toString()
        set(value) {
            binding.rdTitle?.text = value.orEmpty()
        }

    var subtitle: String?
        get() = binding.tvSubtitle?.text?.toString()
        set(value) {
            // A null or blank subtitle is hidden with GONE so it takes no space; the text is still
            // set, and null becomes empty.
            binding.tvSubtitle?.visibility = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvSubtitle?.text = value.orEmpty()
        }

    var isChecked: Boolean
        get() {
            return binding.rdTitle?.isChecked ?: false
        }
        set(value) {
            binding.rdTitle?.isChecked = value
        }

    init {
        setPadding(0, 4.toDp(), 0, 4.toDp())
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.rdTitle?.setOnCheckedChangeListener(listener)
    }

    /**
     * Detaches only the check listener; the checked state is kept.
     */
    fun clear() {
        binding.rdTitle?.setOnCheckedChangeListener(null)
    }

    fun contains(view: View): Boolean {
        return binding.rdTitle == view
    }
}

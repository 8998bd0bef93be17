/*
 * Shows one survey question as a numbered title above a group of radio buttons, one per choice
 * option. Setting items rebuilds the buttons in list order, so a button's child index matches its
 * option's index in items. Checking one button unchecks the others and passes the matching option
 * to the listener set through setOnAnswerChanged.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetSingleOptionBinding
import com.zalnotra.lmsandroid.survey.model.ChoiceOption

class SurveySingleOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurveyAbstractQuestionView(context, attrs, defStyleAttr) {

    private val binding = SurveyWidgetSingleOptionBinding
        .inflate(LayoutInflater.from(context), this)

    override fun getTitleTextView(): TextView {
        return binding.tvTitle
    }

    /**
     * Assigning null only removes the buttons. Every assignment drops any earlier selection
     * because the buttons are rebuilt.
     */
    var items: List<ChoiceOption>? = null
        set(value) {
            field = value
            removeAllOptions()
            value?.forEach { addOption(it) }
        }

    var number: Int = 0
        set(value) {
            field = value
            // The number is zero-padded to two digits, so 3 shows as "03", 12 as "12" and 123
            // stays "123".
            binding.tvNumber.text = String.format("%02d", value)
        }

    private var listener: ((ChoiceOption?) -> Unit)? = null

    private fun addOption(option: ChoiceOption) {
        SurveyRadioButton(context).apply {
            code = option.value
            title = option.text
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // uncheck others
                    (0 until binding.radioGroup.childCount).forEach {
                        val radio = (binding.radioGroup.getChildAt(it) as? SurveyRadioButton)
                        // Every child for which contains(buttonView) is not true gets unchecked.
                        if (radio?.contains(buttonView) != true) {
                            radio?.isChecked = false
                        }
                    }
                    // Only checks are reported, not unchecks. The other buttons are cleared first,
                    // so the option looked up here is the one just checked.
                    listener?.invoke(getSelectedItem())
                }
            }

            binding.radioGroup.addView(this)
        }
    }

    /**
     * Gives the index of the first checked radio-button child, or null when none is checked.
     */
    private fun getSelectedIndex() = (0 until binding.radioGroup.childCount)
        .mapNotNull {
            (binding.radioGroup.getChildAt(it) as? SurveyRadioButton)?.takeIf { btn -> btn.isChecked }?.let { _ -> it }
        }
        .firstOrNull()

    /**
     * Returns null when nothing is checked or when the index is past the end of items.
     */
    private fun getSelectedItem() = getSelectedIndex()?.let { items?.getOrNull(it) }

    private fun removeAllOptions() {
        for (i in 0 until binding.radioGroup.childCount) {
            (binding.radioGroup.getChildAt(i) as? SurveyRadioButton)?.clear()
        }
        binding.radioGroup.removeAllViews()
    }

    fun clear() {
        removeAllOptions()
        listener = null
    }

    fun getAnswer() = getSelectedItem()?.value

    /**
     * Checks every button whose code equals value. A null or unmatched value leaves the current
     * selection unchanged.
     */
    fun setAnswer(value: String?) {
        for (i in 0 until binding.radioGroup.childCount) {
            val radioButton = (binding.radioGroup.getChildAt(i) as? SurveyRadioButton)
            if (radioButton != null && radioButton.code == value) {
                radioButton.isChecked = true
            }
        }
    }

    fun setOnAnswerChanged(function: (ChoiceOption?) -> Unit) {
        this.listener = function
    }
}

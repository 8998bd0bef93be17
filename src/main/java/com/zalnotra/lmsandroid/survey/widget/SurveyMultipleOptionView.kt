/*
 * Shows a numbered multiple-choice question and rebuilds its SurveyCheckBox rows each time items
 * is assigned. Every check change re-reads all boxes and passes the chosen ChoiceOption list to
 * the listener set through setOnAnswerChanged. Selection is resolved by child position, so the
 * check group must hold exactly one box per item, in the same order as items.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetMultipleOptionBinding
import com.zalnotra.lmsandroid.survey.model.ChoiceOption

class SurveyMultipleOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurveyAbstractQuestionView(context, attrs, defStyleAttr) {
    private val binding = SurveyWidgetMultipleOptionBinding.inflate(LayoutInflater.from(context), this)

    private fun addOption(option: ChoiceOption) {
        binding.checkGroup.addView(
            SurveyCheckBox(context).also {
                it.code = option.value
                it.title = option.text
                // Fires on every toggle, including toggles made by setAnswer, and always reports
                // the full current selection rather than only the box that changed.
                it.setOnCheckedChangeListener { _, _ ->
                    listener?.invoke(getSelectedItems())
                }
            }
        )
    }

    /**
     * Each box gets clear() before the group is emptied, so replaced options are not just
     * detached.
     */
    private fun removeAllOptions() {
        for (i in 0 until binding.checkGroup.childCount) {
            val view = binding.checkGroup.getChildAt(i)
            (view as? SurveyCheckBox)?.clear()
        }
        binding.checkGroup.removeAllViews()
    }

    /**
     * Assigning rebuilds all boxes from scratch, which loses any previous checks; null leaves the
     * group empty.
     */
    var items: List<ChoiceOption>? = null
        set(value) {
            field = value
            removeAllOptions()
            value?.also {
                it.forEach { option ->
                    addOption(option)
                }
            }
        }

    var number: Int = 0
        set(value) {
            field = value
            binding.tvNumber.text = "%02d".format(value)
        }

    private var listener: ((List<ChoiceOption>) -> Unit)? = null

    override fun getTitleTextView(): TextView = binding.tvTitle

    fun setOnAnswerChanged(function: (List<ChoiceOption>) -> Unit) {
        listener = function
    }

    fun clear() {
        removeAllOptions()
        listener = null
    }

    /**
     * mapNotNull drops indices beyond the end of items, and drops all of them when items is null.
     */
    fun getSelectedItems() = getSelectedIndex().mapNotNull {
        items?.getOrNull(it)
    }

    fun getSelectedIndex(): List<Int> {
        val result = mutableListOf<Int>()
        for (idx in 0 until binding.checkGroup.childCount) {
            val view = binding.checkGroup.getChildAt(idx)
            if ((view as? SurveyCheckBox)?.isChecked == true) {
                result.add(idx)
            }
        }
        return result
    }

    fun getAnswer(): List<String>? {
        return getSelectedItems().map { it.value }
    }

    fun setAnswer(value: List<String>?) {
        for (i in 0 until binding.checkGroup.childCount) {
            val view = binding.checkGroup.getChildAt(i)
            (view as? SurveyCheckBox)?.also {
                // Only turns boxes on when their code is in value, leaving already checked boxes
                // as they are; each new check fires the change listener.
                if (value?.find { code -> code == it.code } != null) {
                    it.isChecked = true
                }
            }
        }
    }
}

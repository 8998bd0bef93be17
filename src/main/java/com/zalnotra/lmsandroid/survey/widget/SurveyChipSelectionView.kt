/*
 * A multiple-choice question shown as a group of checkable chips, one per ChoiceOption. Setting
 * items builds the chips from the option text, and setting answer checks the chips whose option
 * value is listed. Whenever the checked set changes, the checked chip labels are matched back to
 * options by text and passed to the listener from setOnAnswerChanged. clear removes the chips and
 * the listener before reuse.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.chip.Chip
import com.zalnotra.lmsandroid.survey.R
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetChipSelectionBinding
import com.zalnotra.lmsandroid.survey.model.ChoiceOption

class SurveyChipSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurveyAbstractQuestionView(context, attrs, defStyleAttr) {

    private val binding = SurveyWidgetChipSelectionBinding.inflate(LayoutInflater.from(context), this)

    private var listener: ((List<ChoiceOption>) -> Unit)? = null

    init {
        binding.chipGroup.setOnCheckedStateChangeListener { group, checkedId ->
            val checked = checkedId.map { id ->
                if (id != View.NO_ID) {
                    group.findViewById<Chip>(id)?.text.toString()
                } else null
            }.filterNotNull()

            // Options are matched by display text, not value: with items Yes and No and only the
            // Yes chip checked, the listener gets just the Yes option; an unset items list gives
            // an empty result.
            listener?.invoke(items.orEmpty().filter { checked.contains(it.text) })
        }
    }

    var items: List<ChoiceOption>? = null
        set(value) {
            field = value
            // Chips are appended to any existing ones, so clear should run before a new list is
            // set.
            value?.let {
                for (option in it) {
                    addChip(option)
                }
            }
        }

    var answer: List<String>? = null
        set(value) {
            field = value
            val labels = items?.filter { value.orEmpty().contains(it.value) }?.map { it.text }
            for (i in 0..<binding.chipGroup.childCount) {
                (binding.chipGroup.getChildAt(i) as? Chip)?.let {
                    // For example, items [value a, text Yes] and answer [a] give labels [Yes], so
                    // the Yes chip is checked; chips not listed keep their state.
                    if (labels?.any { label -> label == it.text } == true) {
                        it.isChecked = true
                    }
                }
            }
        }

    var number: Int = 0
        set(value) {
            field = value
            // Pads to two digits: 7 shows as 07, 12 as 12.
            binding.tvNumber.text = String.format("%02d", value)
        }

    private fun addChip(option: ChoiceOption) {
        binding.chipGroup.addView(
            createTagChip(
                context, option.text
            )
        )
    }

    private fun createTagChip(context: Context, chipName: String): Chip {
        val chip = Chip(context)
        chip.text = chipName
        // A unique id lets the chip group track which chips are checked.
        chip.id = ViewCompat.generateViewId()
        chip.isClickable = true
        chip.isCheckable = true
        chip.setEnsureMinTouchTargetSize(false)
        chip.setChipBackgroundColorResource(R.color.chip_text_color)
        chip.isCheckedIconVisible = false
        chip.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        return chip
    }

    private fun removeAllChips() {
       binding.chipGroup.removeAllViews()
    }

    override fun getTitleTextView(): TextView {
        return binding.tvTitle
    }

    fun clear() {
        removeAllChips()
        listener = null
    }

    fun setOnAnswerChanged(function: (List<ChoiceOption>) -> Unit) {
        listener = function
    }
}

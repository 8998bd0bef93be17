/*
 * Renders a numbered 1-to-10 rating question. init builds a wrapping, centred row of ten buttons
 * plus a caption row and appends it to dynamic_container. A tap reports the button's zero-based
 * index to the listener set through setOnAnswerChanged. It then recolours the row so that every
 * button up to the tapped one gets the tinted selected border. highlightSelectedButton finds
 * buttons by their child position in that row.
 */
package com.zalnotra.lmsandroid.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.zalnotra.lmsandroid.survey.R
import com.zalnotra.lmsandroid.survey.databinding.SurveyWidgetNpsViewBinding

class SurveyNpsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurveyAbstractQuestionView(context, attrs, defStyleAttr) {
    private val binding = SurveyWidgetNpsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs before the number and listener initializers below; this works because listener is read
     * only when a button is clicked.
     */
    init {
        init()
    }

    var number: Int = 0
        set(value) {
            field = value
            binding.tvNumber.text = "%02d".format(value)
        }

    private var listener: ((Int) -> Unit)? = null

    override fun getTitleTextView(): TextView = binding.tvTitle

    fun setOnAnswerChanged(function: (Int) -> Unit) {
        listener = function
    }

    /**
     * Drops only the listener; the buttons and their current highlight stay as they are.
     */
    fun clear() {
        listener = null
    }

    fun init() {
        val flexboxLayout = FlexboxLayout(context).apply {
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.MATCH_PARENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }

        // Add buttons dynamically
        for (i in 0 until 10) {
            // Button i is labelled i + 1, so the labels run from 1 to 10 while the listener
            // receives 0 to 9. For example, tapping 7 invokes the listener with 6.
            val button = Button(context).apply {
                text = "${i + 1}"
                background =
                    resources.getDrawable(
                        R.drawable.survey_button_border,
                        null
                    )
                setTextColor(resources.getColor(android.R.color.white))
                // The 120 by 120 size and the 16 right and bottom margins are raw pixel values.
                layoutParams = ConstraintLayout.LayoutParams(120, 120).apply {
                    setMargins(0, 0, 16, 16)
                }
                setOnClickListener {
                    listener?.invoke(i)
                    highlightSelectedButton(this, flexboxLayout)
                }
            }

            flexboxLayout.addView(button)
        }

        // SPACE_BETWEEN pushes the two captions to opposite ends. This row is added after the ten
        // buttons, so it sits at child index 10 of the button row.
        val label = FlexboxLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            justifyContent = JustifyContent.SPACE_BETWEEN
        }

        // Add left and right TextViews
        val leftTextView = TextView(context).apply {
            text = context.getString(R.string.survey_nps_not_likely)
            textSize = 12f
            setTextColor(context.resources.getColor(android.R.color.black))
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val rightTextView = TextView(context).apply {
            text = context.getString(R.string.survey_nps_very_likely)
            textSize = 12f
            setTextColor(context.resources.getColor(android.R.color.black))
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        label.addView(leftTextView)
        label.addView(rightTextView)

        flexboxLayout.addView(label)

        // Add FlexboxLayout to the container
        val container = findViewById<LinearLayout>(R.id.dynamic_container)
        // The inflated layout must contain a LinearLayout with this id, or addView is called on
        // null.
        container.addView(flexboxLayout)
    }

    private fun highlightSelectedButton(
        selectedButton: Button,
        flexboxLayout: FlexboxLayout
    ) {
        // Starts at Int.MAX_VALUE so every button before the tapped one passes the <= test. Once
        // the tapped button is reached, this becomes its index and every later button fails the
        // test.
        var mostRecentSelectedTag: Int = Int.MAX_VALUE
        for (i in 0 until flexboxLayout.childCount) {
            val childView = flexboxLayout.getChildAt(i)
            // Skips the caption row, which is a FlexboxLayout, so only indices 0 to 9 reach
            // npsColors.
            if (childView is Button) {
                if (childView == selectedButton) {
                    mostRecentSelectedTag = i
                }
                // Example: tapping the button labelled 4 (index 3) gives buttons 0 to 3 the
                // selected drawable, tinted with npsColors[0] to npsColors[3]. Buttons 4 to 9 go
                // back to the plain border.
                if (i <= mostRecentSelectedTag) {
                    val selectedButtonBackground =
                        resources.getDrawable(
                            R.drawable.survey_button_border_selected,
                            null
                        )
                            .apply {
                                setTint(npsColors[i])
                            }
                    childView.background = selectedButtonBackground
                } else {
                    childView.background =
                        resources.getDrawable(
                            R.drawable.survey_button_border,
                            null
                        )
                }
            }
        }
    }
}

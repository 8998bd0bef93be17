/*
 * A labelled value tile: the label comes from the cp_title XML attribute and the value's text
 * colour from cp_color, while callers set the number at runtime through setValue.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewCpDashboardIntemBinding

class CpDashboardItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ViewCpDashboardIntemBinding

    init {
        init(attributeSet)
    }

    private fun init(attributeSet: AttributeSet?) {
        // Inflating with attachToRoot true adds the layout as a child of this FrameLayout, and the
        // binding must exist before the attributes are applied to its views below.
        binding =
                ViewCpDashboardIntemBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray =
                context.obtainStyledAttributes(
                        attributeSet,
                        R.styleable.CpDashboardItemView,
                        0,
                        0
                )
        // Gives 0 when cp_title is absent from the XML.
        val resource =
                typedArray.getResourceId(R.styleable.CpDashboardItemView_cp_title, DEFAULT_VALUE)
        binding.tvDescription.setText(resource)

        // Falls back to text_primary when cp_color is not set.
        val valueColor =
                typedArray.getColor(
                        R.styleable.CpDashboardItemView_cp_color,
                        ContextCompat.getColor(context, R.color.text_primary)
                )
        binding.tvValue.setTextColor(valueColor)

        // Returns the styled attribute array to the system; it must come after both reads, since
        // the array must not be used once recycled.
        typedArray.recycle()
    }

    /**
     * Only the text changes; the colour set at construction stays.
     */
    fun setValue(value: String) {
        binding.tvValue.text = value
    }
}

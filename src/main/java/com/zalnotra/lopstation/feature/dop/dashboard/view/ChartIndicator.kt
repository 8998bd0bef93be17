/*
 * Shows one chart legend entry made of a tinted color swatch, a label and a value. All three are
 * read from the ci_label, ci_value and ci_color attributes while the view is built, and code
 * holding the view can later change the swatch with setColor and the value with setValue.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewChartIndicatorBinding
import com.zalnotra.lopstation.util.setTint

class ChartIndicator @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Assigned in init during construction, so setColor and setValue can use it on any constructed
     * instance.
     */
    private lateinit var binding: ViewChartIndicatorBinding

    init {
        init(attributeSet = attributeSet)
    }

    private fun init(attributeSet: AttributeSet?) {
        binding = ViewChartIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ChartIndicator, 0, 0)
        // ci_label is read only as a resource id, so it is expected to reference a string
        // resource.
        val typedLabel =
            typedArray.getResourceId(R.styleable.ChartIndicator_ci_label, DEFAULT_VALUE)
        binding.tvLabel.setText(typedLabel)
        val typedValue =
            typedArray.getResourceId(R.styleable.ChartIndicator_ci_value, DEFAULT_VALUE)
        // A ci_value given as literal text has no resource id, so getResourceId returns 0 and
        // the raw text is read instead.
        if (typedValue == DEFAULT_VALUE) {
            binding.tvValue.setText(typedArray.getText(R.styleable.ChartIndicator_ci_value))
        } else {
            binding.tvValue.setText(typedValue)
        }
        // Falls back to app_primary when ci_color is not set in XML.
        val color = typedArray.getColor(
            R.styleable.ChartIndicator_ci_color,
            ContextCompat.getColor(context, R.color.app_primary)
        )
        binding.imgColor.setTint(color)
        // Returns the attributes to the pool, so typedArray must not be read after this point.
        typedArray.recycle()
    }

    fun setColor(@ColorInt color: Int) {
        binding.imgColor.setTint(color)
    }

    fun setValue(value: Int) {
        // Replaces whatever text ci_value set, e.g. 42 is shown as "42".
        binding.tvValue.text = value.toString()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

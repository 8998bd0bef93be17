/*
 * Compound view that inflates its layout into itself and sets its title and icon from XML
 * attributes. Callers can then show or hide an extra text line with setExtra.
 */
package com.zalnotra.lopstation.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewDashboardButtonBinding
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.visible

class DashboardButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private lateinit var binding: ViewDashboardButtonBinding

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated children become children of this FrameLayout.
        binding = ViewDashboardButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The indices 0 (icon) and 1 (title) depend on the attribute order in
        // R.styleable.DashboardButton. If an attribute is missing, the resource id 0 is passed on.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DashboardButton, 0, 0)

        val title = array.getResourceId(1, DEFAULT_VALUE)
        val icon = array.getResourceId(0, DEFAULT_VALUE)
        binding.tvTitle.setText(title)
        binding.imgIcon.setImageResource(icon)

        // The TypedArray is returned to the pool here, so it must not be read after this line.
        array.recycle()
    }

    fun setExtra(extra: String) {
        binding.tvExtra.apply {
            // An empty string hides the extra text; any other value sets it and shows the view.
            if (extra.isEmpty()) {
                gone()
            } else {
                text = extra
                visible()
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows one parcel group as a progress indicator with its total parcel count and two legend rows,
 * one for picked-up and one for pending parcels. The title and accent color come from nc_title and
 * nc_color at construction. The indicator is resized whenever the view size changes, and setData
 * fills in the counts and the picked-up share.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewDashboardNChartBinding
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.NData
import com.zalnotra.lopstation.util.toDp
import kotlin.math.min

class DashboardNChart @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private lateinit var binding: ViewDashboardNChartBinding

    init {
        init(attributeSet = attributeSet)
    }

    private fun init(attributeSet: AttributeSet?) {
        binding = ViewDashboardNChartBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.DashboardNChart, 0, 0)
        val typedTitle =
            typedArray.getResourceId(R.styleable.DashboardNChart_nc_title, DEFAULT_VALUE)
        binding.tvTitle.setText(typedTitle)

        val color = typedArray.getColor(
            R.styleable.DashboardNChart_nc_color,
            ContextCompat.getColor(context, R.color.app_primary)
        )
        binding.progress.setIndicatorColor(color)
        // Only the picked-up legend row takes nc_color, while the pending row keeps the color from
        // its own attributes.
        binding.indicatorPickedUp.setColor(color)

        typedArray.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Sized from the shorter side so the indicator fits a non-square view, e.g. 300 by 200
        // gives 200 minus 6.toDp().
        val size = min(w, h)
        binding.progress.setIndicatorSize(size - 6.toDp())
    }

    fun setData(data: NData) {
        binding.indicatorPickedUp.setValue(data.pickup)
        binding.indicatorPending.setValue(data.pending)

        binding.tvParcels.text = data.total.toString()
        // Picked-up share as a whole percent, with 100.0 making it floating-point division: 30 of
        // 120 gives 25, and 2 of 3 gives 66.67, truncated to 66.
        binding.progress.setProgress(
            (data.pickup * 100.0 / data.total).toInt()
        )
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}

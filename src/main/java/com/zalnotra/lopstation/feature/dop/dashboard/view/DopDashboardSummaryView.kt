/*
 * Shows a station's dashboard summary: its name, pending and inbound totals with a pickup progress
 * bar, the lost count, and three DashboardNChart panels for the n0, n1 and n2 groups. setData
 * fills every field from one DopDashboardInfo at once. A button switches between a collapsed and
 * an expanded layout, and setOnViewParcels passes the view-parcels tap to the caller.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewDashboardSummaryBinding
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.DopDashboardInfo

class DopDashboardSummaryView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private lateinit var binding: ViewDashboardSummaryBinding

    init {
        init()
    }

    private fun init() {
        binding = ViewDashboardSummaryBinding.inflate(LayoutInflater.from(context), this, true)

        // Toggle between the collapsed and expanded layouts and update the arrow icon
        binding.btnMore.setOnClickListener {
            // Each layout flips on its own, so the two only stay opposite if exactly one of them
            // starts visible.
            binding.layoutCollapse.visibility =
                if (binding.layoutCollapse.visibility != View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.layoutExpand.visibility =
                if (binding.layoutExpand.visibility != View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The arrow points down while the collapsed layout shows and up while the expanded one
            // does.
            if (binding.layoutCollapse.visibility == View.VISIBLE) {
                binding.btnMore.setImageResource(R.drawable.ic_arrow_down_2)
            } else {
                binding.btnMore.setImageResource(R.drawable.ic_arrow_up_2)
            }
        }
    }

    fun setData(info: DopDashboardInfo) {
        binding.tvStationName.text = info.name

        // totalPending is passed twice, once to pick the plural form and once as the number
        // formatted into it.
        binding.tvPendingTop.text = LocaleUtils.getQuantityString(
            context,
            R.plurals.format_parcels,
            info.totalPending,
            info.totalPending
        )
        binding.tvPendingShort.text = LocaleUtils.getQuantityString(
            context,
            R.plurals.format_pending_short,
            info.totalPending,
            info.totalPending
        )
        binding.tvTotalInbounded.text = context.getString(
            R.string.format_total_inbounded,
            info.totalInbounded
        )
        // Share of inbounded parcels already picked up, as a truncated percent: 45 of 60 gives 75.
        binding.pbInbound.setProgress(((info.totalPickup * 100.0) / info.totalInbounded).toInt())
        binding.indicatorPickedUp.setValue(info.totalPickup)
        binding.indicatorPending.setValue(info.totalPending)
        binding.tvLost.text = info.lost.toString()

        // Each panel computes its own percent from its group's pickup and total.
        binding.chartN0.setData(info.n0)
        binding.chartN1.setData(info.n1)
        binding.chartN2.setData(info.n2)
    }

    fun setOnViewParcels(callback: () -> Unit) {
        // Each call sets a new listener, replacing the callback from any earlier call.
        binding.tvViewParcels.setOnClickListener { callback.invoke() }
    }
}

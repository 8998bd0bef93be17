/*
 * A station summary card that fills in a CpDashboardInfo and toggles between a collapsed and an
 * expanded layout. setData writes the station name, two pluralised totals built from totalPending,
 * and each per-category count into CpDashboardItemView tiles. The more button swaps which layout
 * is visible and updates its arrow icon. setOnViewParcels hands the view-parcels click back to the
 * caller.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewCpDashboardSummaryBinding
import com.zalnotra.lopstation.feature.cp.dashboard.usecase.CpDashboardInfo

class CpDashboardSummaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private lateinit var binding: ViewCpDashboardSummaryBinding

    init {
        init()
    }

    private fun init() {
        binding = ViewCpDashboardSummaryBinding.inflate(LayoutInflater.from(context), this, true)

        // Each layout's visibility is flipped on its own, so layouts that start in opposite states
        // stay opposite, and layouts that start in the same state stay the same.
        binding.btnMore.setOnClickListener {
            binding.layoutCollapse.visibility =
                    if (binding.layoutCollapse.isVisible) GONE else VISIBLE
            binding.layoutExpand.visibility =
                    if (binding.layoutExpand.isVisible) GONE else VISIBLE

            // Checked after the flip: a collapsed layout that is now visible shows the down arrow,
            // otherwise the up arrow.
            if (binding.layoutCollapse.isVisible)
                binding.btnMore.setImageResource(R.drawable.ic_arrow_down_2)
            else
                binding.btnMore.setImageResource(R.drawable.ic_arrow_up_2)
        }
    }

    fun setData(info: CpDashboardInfo) {
        binding.tvStationName.text = info.name
        // totalPending is passed both as the plural quantity and as the format argument, so the
        // same number picks the plural form and is printed in it.
        binding.tvTotal.text = LocaleUtils.getQuantityString(
                context,
                R.plurals.format_parcels,
                info.totalPending, info.totalPending
        )
        binding.tvPendingShort.text = LocaleUtils.getQuantityString(
                context,
                R.plurals.format_parcel_in_station,
                info.totalPending,
                info.totalPending
                )
        binding.viewForCustomerCollect.setValue(info.forCustomerCollection.toString())
        binding.viewPendingInbound.setValue(info.pendingInbound.toString())
        binding.viewLostParcels.setValue(info.lost.toString())
        binding.viewReturn3pl.setValue(info.returnedTo3pl.toString())
        binding.viewExpiredParcels.setValue(info.expired.toString())
        binding.viewRejectedParcels.setValue(info.rejected.toString())
    }

    fun setOnViewParcels(callback: () -> Unit) {
        // Calling this again replaces the earlier listener.
        binding.tvViewParcels.setOnClickListener { callback() }
    }

}

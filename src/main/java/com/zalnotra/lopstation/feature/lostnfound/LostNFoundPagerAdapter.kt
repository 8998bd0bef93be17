/*
 * Gives ViewPager2 one fragment per LostNFoundTab and picks the dop or cp variant from isDop,
 * which is fixed when the adapter is constructed. The page count comes from the enum size. The
 * position-to-fragment mapping is written out by hand, so it has to stay in the same order as the
 * position values in LostNFoundTab.
 */
package com.zalnotra.lopstation.feature.lostnfound

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnotra.lopstation.feature.cp.lostnfound.fragment.CpInboundedFragment
import com.zalnotra.lopstation.feature.cp.lostnfound.fragment.CpLostFragment
import com.zalnotra.lopstation.feature.dop.lostnfound.fragment.DopInboundedFragment
import com.zalnotra.lopstation.feature.dop.lostnfound.fragment.DopLostFragment

class LostNFoundPagerAdapter(
    activity: FragmentActivity,
    val isDop: Boolean
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = LostNFoundTab.values().size

    /**
     * Position 0 is the inbounded list and 1 is the lost list. If a new enum entry is added
     * without a branch here, getItemCount grows and this throws for the new position.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> if (isDop) DopInboundedFragment.newInstance() else CpInboundedFragment.newInstance()
        1 -> if (isDop) DopLostFragment.newInstance() else CpLostFragment.newInstance()
        else -> throw Exception("Invalid position")
    }
}

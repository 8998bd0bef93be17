/*
 * Builds one SupportFragment per pager position, with one page for each SupportTab, so positions 0
 * to 3 map to tabs.
 */
package com.zalnotra.lopstation.feature.support.requestlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SupportPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return SupportFragment.newInstance(position)
    }

    override fun getItemCount(): Int = SupportTab.values().size
}

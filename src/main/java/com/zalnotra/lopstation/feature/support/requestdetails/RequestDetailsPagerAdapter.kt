/*
 * Supplies the pages of the request details screen to a ViewPager2: the details fragment at
 * DETAILS_POSITION and the chat fragment at CHAT_POSITION.
 */
package com.zalnotra.lopstation.feature.support.requestdetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnotra.lopstation.feature.support.chat.ChatFragment

class RequestDetailsPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    /**
     * The page count follows the RequestDetailsTab entries, so adding a tab needs a matching
     * branch in createFragment.
     */
    override fun getItemCount(): Int = RequestDetailsTab.values().size

    override fun createFragment(position: Int): Fragment {
        // Any position without a branch throws IllegalArgumentException.
        val fragment = when (position) {
            DETAILS_POSITION -> RequestDetailsFragment.newInstance()
            CHAT_POSITION -> ChatFragment.newInstance()
            else -> throw IllegalArgumentException("Invalid position!")
        }

        return fragment
    }
}

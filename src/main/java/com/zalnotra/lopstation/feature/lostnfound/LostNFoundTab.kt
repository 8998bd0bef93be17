/*
 * Pairs each tab with its pager position and title string. The positions must match the branches
 * in LostNFoundPagerAdapter.createFragment.
 */
package com.zalnotra.lopstation.feature.lostnfound

import androidx.annotation.StringRes
import com.zalnotra.lopstation.R

private const val INBOUNDED_POSITION = 0
private const val LOST_POSITION = 1

enum class LostNFoundTab(val position: Int, @StringRes val titleId: Int) {
    INBOUNDED(INBOUNDED_POSITION, R.string.inbounded_no),
    LOST(LOST_POSITION, R.string.lost_no)
}

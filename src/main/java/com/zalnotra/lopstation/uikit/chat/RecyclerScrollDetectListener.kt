/*
 * Reports when a vertically scrolling RecyclerView stops at either end: once scrolling goes idle,
 * it checks whether the list can still move down or up and calls the matching ScrollDirection
 * callback.
 */
package com.zalnotra.lopstation.uikit.chat

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollDetectListener constructor(private val scrollDirection: ScrollDirection) : RecyclerView.OnScrollListener() {

    interface ScrollDirection {
        fun onScrollReachTop()
        fun onScrollReachBottom()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Bottom is tested first, so a list too short to scroll either way reports only
            // onScrollReachBottom.
            if (!recyclerView.canScrollVertically(1)) {
                scrollDirection.onScrollReachBottom()
            } else if (!recyclerView.canScrollVertically(-1)) {
                scrollDirection.onScrollReachTop()
            }
        }
    }

}

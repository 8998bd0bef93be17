/*
 * A timer task that moves a ViewPager2 to the next page on its UI thread and wraps around: with 3
 * items, page 2 goes to 0.
 */
package com.zalnotra.lmsandroid.uikit.cardslider

import androidx.viewpager2.widget.ViewPager2
import java.util.TimerTask

class SlidingTask(private val viewPager2: ViewPager2) : TimerTask() {

    override fun run() {
        val size = viewPager2.adapter?.itemCount ?: 0
        val lastPos = viewPager2.currentItem
        viewPager2.post {
            viewPager2.setCurrentItem(if (lastPos == size - 1) 0 else lastPos + 1)
        }
    }
}

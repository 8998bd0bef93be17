/*
 * Adds a ViewPager2 helper that runs an action on every page selection, ignoring the position and
 * all scroll events.
 */
@file:JvmName("LexCardSliderViewKt")

package com.zalnotra.lmsandroid.uikit.cardslider

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.doOnPageSelected(action: () -> Unit) {
    // The callback is never unregistered here.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            action.invoke()
        }

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    })
}

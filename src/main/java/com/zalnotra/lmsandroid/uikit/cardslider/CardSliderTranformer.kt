/*
 * Shifts each ViewPager2 page against its scroll position by a fixed distance per page, mirrored
 * for right-to-left layouts and moved along the y axis when paging vertically.
 */
package com.zalnotra.lmsandroid.uikit.cardslider

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.zalnotra.lopstation.uikit.ScreenUtils

internal class CardSliderTranformer(private val viewPager2: ViewPager2) : ViewPager2.PageTransformer {

    private val pageMargin = ScreenUtils.dp2px(viewPager2.context, 14f)
    private val pageOffset = ScreenUtils.dp2px(viewPager2.context, 2f)

    override fun transformPage(page: View, position: Float) {
        // The distance per page is 2 × 2 dp + 14 dp = 18 dp, so position 1 moves back 18 dp and
        // position -1 moves forward 18 dp.
        val offset = position * -(2 * pageOffset + pageMargin)
        if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager2) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}

/*
 * Extensions that turn a measured child into a ViewDimension whose sizes include its margins.
 */
@file:JvmName("MessageCardLayoutKt")

package com.zalnotra.lopstation.uikit.chat

import android.view.View
import android.widget.FrameLayout

val FrameLayout.LayoutParams.heightExtra: Int
    get() = topMargin + bottomMargin

val FrameLayout.LayoutParams.widthExtra: Int
    get() = leftMargin + rightMargin

fun <T: View> T.toDimension(): ViewDimension<T> {
    // The cast requires a FrameLayout child. For example, measuredWidth 100 with margins 4 and 6
    // gives a width of 110 and a widthExtra of 10.
    val lp = layoutParams as FrameLayout.LayoutParams
    return ViewDimension<T>(
        this,
        width = measuredWidth + lp.widthExtra,
        height = measuredHeight + lp.heightExtra,
        widthExtra = lp.widthExtra,
        heightExtra = lp.heightExtra
    )
}

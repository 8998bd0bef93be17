/*
 * Sizes a card that stacks the optional top view, the main view and the slave vertically, using
 * the widest of the three and adding padding.
 */
package com.zalnotra.lopstation.uikit.chat

import android.content.Context
import android.util.AttributeSet

class PhotoCardLayout: MessageCardLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {}

    override fun createMeasurement(availableWidth: Int, onMeasured: (w: Int, h: Int) -> Unit) {
        val dabVM = viewMain!!.toDimension()

        // The slave never shares a row here, so its full height, margins included, is always
        // added.
        val measuredWidth = paddingLeft + paddingRight + dabVM.width.coerceAtLeast(viewSlaveDimension.width).coerceAtLeast(viewTopDimension?.width ?: 0)
        val measuredHeight = paddingTop + paddingBottom + (viewTopDimension?.height ?: 0) + dabVM.height + viewSlaveDimension.height

        onMeasured(measuredWidth, measuredHeight)
    }
}

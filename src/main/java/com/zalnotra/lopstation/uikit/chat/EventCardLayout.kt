/*
 * Sizes a card whose main child is a TextView, deciding whether the slave view fits on the text's
 * last row or needs its own row below. It works from the dimensions MessageCardLayout.onMeasure
 * prepared and reports the size through onMeasured; the base onLayout then pins the slave to the
 * bottom-right corner.
 */
package com.zalnotra.lopstation.uikit.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class EventCardLayout : MessageCardLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {}

    override fun createMeasurement(availableWidth: Int, onMeasured: (w: Int, h: Int) -> Unit) {
        val viewMain = this.viewMain as TextView
        val dabVM = viewMain.toDimension()
        val mainLineCount = dabVM.view.lineCount
        val mainLastLineWidth =
            if (mainLineCount > 0) dabVM.view.layout.getLineWidth(mainLineCount - 1) else 0f
        // For example, a 200px-wide text whose last line is 100px gives 100 + (200 - 100) / 2 =
        // 150, the x that the slave's width is added to below.
        val mainTextLastLineX = mainLastLineWidth + (dabVM.width - mainLastLineWidth) / 2

        var measuredWidth = paddingLeft + paddingRight
        var measuredHeight = paddingTop + paddingBottom

        measuredHeight += viewTopDimension?.height ?: 0

        val topWidth = viewTopDimension?.width ?: 0

        //微调时间测量差值
        measuredWidth += if (mainLineCount > 1 && mainTextLastLineX + viewSlaveDimension.width < dabVM.width) {
            // Multi-line text with room after its last line: the slave overlaps that row, so only
            // its margins add height.
            dabVM.width.coerceAtLeast(topWidth).also {
                measuredHeight += dabVM.height + viewSlaveDimension.heightExtra
            }
        } else if (mainLineCount > 1 && mainTextLastLineX + viewSlaveDimension.width >= availableWidth) {
            dabVM.width.coerceAtLeast(topWidth).also {
                measuredHeight += dabVM.height + viewSlaveDimension.height
            }
        } else if (mainLineCount == 1 && dabVM.width + viewSlaveDimension.width >= availableWidth) {
            dabVM.width.coerceAtLeast(viewSlaveDimension.width).coerceAtLeast(topWidth).also {
                measuredHeight += dabVM.height + viewSlaveDimension.height
            }
        } else {
            (dabVM.width + viewSlaveDimension.width).coerceAtLeast(topWidth).also {
                // Side-by-side case, also reached by multi-line text that fits neither earlier
                // test; width becomes text plus slave.
                measuredHeight += dabVM.height + viewSlaveDimension.heightExtra
            }
        }

        onMeasured(measuredWidth, measuredHeight)
    }
}

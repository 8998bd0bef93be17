/*
 * Measures a text message card: it reads the text's line count and last-line width, picks where
 * the slave view goes relative to the text, and passes the card's total width and height, padding
 * included, to onMeasured. The top dimension adds to the height and sets a minimum inner width.
 */
package com.zalnotra.lopstation.uikit.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TextCardLayout : MessageCardLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun createMeasurement(availableWidth: Int, onMeasured: (width: Int, height: Int) -> Unit) {
        val textView = viewMain as TextView
        val viewMain = textView.toDimension()
        val lineCount = (viewMain.view as TextView).lineCount
        // Is 0 when the text has no lines, which sends measurement to the last branch.
        val lastLineWidth = if (lineCount > 0) (viewMain.view as TextView).layout.getLineWidth(lineCount - 1) else 0f
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom
        val cardHeight = viewTopDimension?.height ?: 0
        // A null top dimension adds nothing beyond the vertical padding.
        val viewTimeHeight = verticalPadding + cardHeight
        val viewTimeWidth = viewTopDimension?.width ?: 0
        var contentWidth: Int
        var contentHeight: Int
        var innerWidth: Int
        val viewSlaveDimension = viewSlaveDimension
        // The slave view sits beside the last text line when it fits there, otherwise below the text
        if (lineCount > 1 && lastLineWidth + viewSlaveDimension.width < viewMain.width) {
            // Example: text 300 wide whose last line is 120 wide, with a slave 80 wide: 200 < 300,
            // so the slave fits beside the last line and only its heightExtra is added.
            innerWidth = viewMain.width
            contentWidth = horizontalPadding + maxOf(innerWidth, viewTimeWidth)
            contentHeight = viewTimeHeight + viewMain.height + viewSlaveDimension.heightExtra
        } else if (lineCount > 1 && lastLineWidth + viewSlaveDimension.width >= availableWidth) {
            // The last line plus the slave reaches availableWidth, so the slave gets its own row
            // and its full height is added.
            innerWidth = viewMain.width
            contentWidth = horizontalPadding + maxOf(innerWidth, viewTimeWidth)
            contentHeight = viewTimeHeight + viewMain.height + viewSlaveDimension.height
        } else if (lineCount == 1 && viewMain.width + viewSlaveDimension.width >= availableWidth) {
            // A single line too wide to share a row with the slave stacks it below, and the card
            // takes the wider of the two.
            innerWidth = maxOf(viewMain.width, viewSlaveDimension.width)
            contentWidth = horizontalPadding + maxOf(innerWidth, viewTimeWidth)
            contentHeight = viewTimeHeight + viewMain.height + viewSlaveDimension.height
        } else {
            innerWidth = viewMain.width + viewSlaveDimension.width
            contentWidth = horizontalPadding + maxOf(innerWidth, viewTimeWidth)
            contentHeight = viewTimeHeight + viewMain.height + viewSlaveDimension.heightExtra
        }
        onMeasured(contentWidth, contentHeight)
    }
}

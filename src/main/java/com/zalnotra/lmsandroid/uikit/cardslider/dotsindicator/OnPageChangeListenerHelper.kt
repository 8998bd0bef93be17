/*
 * Turns a pager's scroll position into two neighbouring pages and the fraction between them, and
 * hands that to subclasses. It remembers the previous pair so that pages the pair has moved past
 * get reset.
 */
package com.zalnotra.lmsandroid.uikit.cardslider.dotsindicator

abstract class OnPageChangeListenerHelper {

    private var lastLeftPosition = -1
    private var lastRightPosition = -1

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var currentPosition = position + positionOffset
        val end = (pageCount - 1).toFloat()
        // With 5 pages, end is 4, and position 4 at offset 0 becomes 3.9999. That gives pages 3
        // and 4 instead of 4 and 5, which the check below would drop.
        if (currentPosition == end) currentPosition = end - 0.0001f
        val left = currentPosition.toInt()
        val right = left + 1
        if (right > end) return
        if (left == -1) return

        onPageScrolled(left, right, currentPosition % 1)

        // With the last pair 1/2 and the new pair 3/4, pages 1 and 2 are reset.
        if (lastLeftPosition != -1) {
            if (left > lastLeftPosition) {
                for (i in lastLeftPosition until left) {
                    resetPosition(i)
                }
            }
            if (right < lastRightPosition) {
                resetPosition(lastRightPosition)
                for (i in (right + 1)..lastRightPosition) {
                    resetPosition(i)
                }
            }
        }

        lastLeftPosition = left
        lastRightPosition = right
    }

    internal abstract fun resetPosition(position: Int)
    internal abstract fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float)
    internal abstract val pageCount: Int
}

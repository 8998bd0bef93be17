/*
 * Wires a SnapHelper to a RecyclerView with a SnapOnScrollListener that gets the helper, behavior
 * and callback, and finds the adapter position the helper snaps to.
 */
package com.zalnotra.lmsandroid.survey.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zalnotra.lopstation.uikit.SnapOnScrollListener

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener =
        SnapOnScrollListener(
            snapHelper,
            behavior,
            onSnapPositionChangeListener
        )
    addOnScrollListener(snapOnScrollListener)
}

internal fun SnapHelper.getSnapPosition(recyclerView: RecyclerView):  Int {
    // Yields NO_POSITION when there is no layout manager or no view to snap to.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

    return layoutManager.getPosition(snapView)
}

/*
 * Wraps a click callback so that taps arriving within the given interval of the last accepted tap
 * are dropped.
 */
package com.zalnotra.lmsandroid.reportproblem.util

import android.os.SystemClock
import android.view.View

class DebounceClickListener(private val interval: Long, val click: (View) -> Unit): View.OnClickListener {

    companion object {
        const val MIN_CLICK_INTERVAL = 500L
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        // A tap exactly interval ms later is still dropped, and rejected taps leave lastClickTime
        // unchanged, so the window does not slide.
        if (currentClickTime - lastClickTime <= interval) return
        lastClickTime = currentClickTime
        click(v)
    }
}

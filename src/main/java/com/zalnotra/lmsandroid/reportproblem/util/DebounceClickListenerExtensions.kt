/*
 * Attaches a debounced click listener to a view, dropping taps within 500 ms by default.
 */
@file:JvmName("DebounceClickListenerKt")

package com.zalnotra.lmsandroid.reportproblem.util

import android.view.View

fun View.setOnDebounceClickListener(interval: Long = 500L, click: (View) -> Unit) {
    this.setOnClickListener(DebounceClickListener(interval, click))
}

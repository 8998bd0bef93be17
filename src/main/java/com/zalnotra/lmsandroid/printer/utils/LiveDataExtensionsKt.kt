/*
 * Helpers for observing LiveData: observe passes nullable values through, and observeNonNull drops
 * null emissions before calling data.
 */
package com.zalnotra.lmsandroid.printer.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) = liveData.observe(this, body)

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, data: (value: T) -> Unit) =
    observe(owner) { it?.let(data) }

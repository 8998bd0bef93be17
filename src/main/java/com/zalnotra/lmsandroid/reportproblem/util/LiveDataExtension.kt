/*
 * Observes LiveData for the owner's lifecycle but skips null emissions, so the callback receives
 * only non-null values.
 */
package com.zalnotra.lmsandroid.reportproblem.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, data: (T) -> Unit) {
    observe(owner, Observer {
        if (it != null) data(it)
    })
}

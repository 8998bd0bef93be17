/*
 * Shorthands for observing LiveData: one lets a lifecycle owner observe with a lambda, the other
 * skips null values.
 */
package com.zalnotra.lopstation.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, data: (T) -> Unit) =
    observe(owner) { it?.let(data) }

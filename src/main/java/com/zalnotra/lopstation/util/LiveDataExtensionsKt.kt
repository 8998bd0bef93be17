/*
 * Shortcuts for lifecycle-bound LiveData observation: a plain form, one that skips null values,
 * and a one-shot form.
 */
@file:JvmName("LiveDataExtensionsKt")

package com.zalnotra.lopstation.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
    liveData.observe(this, Observer { body(it) })
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, data: (T) -> Unit) {
    observe(owner, { if (it != null) data(it) })
}

/**
 * The wrapper removes itself after its first delivery, so later values never reach the observer.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

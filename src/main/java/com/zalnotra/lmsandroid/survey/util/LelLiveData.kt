/*
 * Lifecycle helpers for LiveData. immutableOf builds the read-only delegate, observe wraps a
 * lambda in an Observer bound to the owner, and observeOnce delivers a single change and then
 * unregisters.
 */
package com.zalnotra.lmsandroid.survey.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Make LiveData immutable by calling {@code immutableOf(data)}.
 */
fun <T> immutableOf(data: MutableLiveData<T>) = Immutable(data)

/**
 * Observe a block.
 *
 * @param body the block
 */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
        liveData.observe(this, Observer { body(it) })

/**
 * Observe only once and remove itself only once it's changed.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // The removal uses this, the anonymous wrapper, because the passed observer was never
            // registered itself.
            removeObserver(this)
        }
    })
}

/*
 * Property delegate that hands out a MutableLiveData as LiveData, so callers get the same object
 * but cannot set values through it.
 */
package com.zalnotra.lmsandroid.survey.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

/**
 * An immutable LiveData.
 */
class Immutable<T>(private val data: MutableLiveData<T>) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): LiveData<T> {
        return data
    }

}

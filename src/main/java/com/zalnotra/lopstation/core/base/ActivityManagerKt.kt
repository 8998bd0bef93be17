/*
 * Exact-class check used by ActivityManager: a null receiver or any subclass of clazz yields
 * false.
 */
@file:JvmName("ActivityManagerKt")

package com.zalnotra.lopstation.core.base

import android.app.Activity

fun <T : Activity> Activity?.instanceOf(clazz: Class<T>) : Boolean {
    return this != null && this.javaClass == clazz
}

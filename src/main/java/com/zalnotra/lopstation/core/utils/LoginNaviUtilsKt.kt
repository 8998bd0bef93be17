/*
 * Holds the log tag that GotoLoginObserver uses in this package.
 */
@file:JvmName("LoginNaviUtilsKt")

package com.zalnotra.lopstation.core.utils

internal const val TAG = "LoginNaviUtils"

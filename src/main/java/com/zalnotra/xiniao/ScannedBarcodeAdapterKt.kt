/*
 * Formats a Long as epoch milliseconds into a time-then-date string, using the default locale and
 * time zone.
 */
@file:JvmName("ScannedBarcodeAdapterKt")

package com.zalnotra.xiniao

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
fun Long.formatDateTime(): String {
    val pattern = "HH:mm:ss:SSS - dd MMM yyy"
    val format = SimpleDateFormat(pattern)
    return format.format(Date(this))
}

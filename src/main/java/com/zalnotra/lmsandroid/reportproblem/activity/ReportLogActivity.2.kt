package com.zalnotra.lmsandroid.reportproblem.activity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds a new SimpleDateFormat per call in the device locale, so no formatter is shared between
 * threads; the receiver is epoch milliseconds.
 */
fun Long.formatTime(pattern: String = "dd/MM HH:mm"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

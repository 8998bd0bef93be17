/*
 * Formats a nullable millisecond duration as zero-padded hours:minutes:seconds, returning an empty
 * string for null.
 */
package com.zalnotra.lmsandroid.reportproblem.util

import java.util.concurrent.TimeUnit

fun Long?.toDisplayedDuration(): String {
    return this?.let {
        val hour = TimeUnit.MILLISECONDS.toHours(this)
        val minute = TimeUnit.MILLISECONDS.toMinutes(this) - (hour * 60)
        // Subtracting the whole hours and minutes leaves only seconds, so 3,725,000 ms gives 1 h,
        // 2 min and 5 s, which prints as 01:02:05.
        val second = TimeUnit.MILLISECONDS.toSeconds(this) - ((hour * 60 * 60) + (minute * 60))
        String.format("%02d:%02d:%02d", hour, minute, second)
    } ?: ""
}

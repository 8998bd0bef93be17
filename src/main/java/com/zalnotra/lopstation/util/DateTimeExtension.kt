/*
 * Formats and parses dates with SimpleDateFormat, building a new formatter on each call. The fixed
 * patterns use Locale.US, while the Long formatters take epoch milliseconds and follow the device
 * locale.
 */
package com.zalnotra.lopstation.util

import com.zalnotra.lmsandroid.tools.LexLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "DateTimeExtension"
const val PATTERN_FULL = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
const val PATTERN_DAY_MONTH_YEAR = "yyyy-MM-dd"
fun Date.format(pattern: String = PATTERN_FULL): String {
    return SimpleDateFormat(pattern, Locale.US).format(this)
}

fun Long.formatChatTime(): String = formatTime("HH:mm a")

fun Long.formatTime(pattern: String = "dd MMM yyyy HH:mm"): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
}

fun String.parseDate(dateString: String, pattern: String = PATTERN_FULL): Date? {
    return try {
        SimpleDateFormat(pattern, Locale.US).parse(dateString)
    } catch (t: Throwable) {
        LexLog.e(TAG, "Parse date failed: $dateString $pattern", t)
        // A string that does not match the pattern is logged and gives null.
        null
    }
}

/*
 * Selectable periods, each pairing a value string with a label string resource.
 */
package com.zalnotra.lopstation.util

import com.zalnotra.lopstation.R

enum class TimeRange(val value: String, val resId: Int) {
    TODAY("TODAY", R.string.time_range_today),
    THIS_WEEK("WEEK", R.string.time_range_this_week),
    THIS_MONTH("MONTH", R.string.time_range_this_month);
}

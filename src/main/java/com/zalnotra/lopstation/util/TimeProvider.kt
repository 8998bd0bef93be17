/*
 * Supplies current time, start of day, week and month, and ranges ending now.
 */
package com.zalnotra.lopstation.util

interface  TimeProvider {
    fun currentTimeInMilliseconds(): Long
    fun getStartTimeOfCurrentDay(): Long
    fun getStartTimeOfCurrentWeek(): Long
    fun getStartTimeOfCurrentMonth(): Long

    fun getTimeRangeInMillis(timeRange: TimeRange): Pair<Long, Long>
}

/*
 * Computes period start instants from a Calendar supplied per call, in that Calendar's zone and
 * locale, and pairs them with the current time for TimeRange queries. Each method mutates its
 * Calendar, so it relies on getting an unshared instance.
 */
package com.zalnotra.lopstation.util

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider

class TimeProviderImpl @Inject constructor(
    private val calendarProvider: Provider<Calendar>
) :
    TimeProvider {
    override fun currentTimeInMilliseconds() = System.currentTimeMillis()

    override fun getStartTimeOfCurrentDay(): Long {
        val today = calendarProvider.get()
        val currentYear = today[Calendar.YEAR]
        val currentMonth = today[Calendar.MONTH]
        val currentDay = today[Calendar.DAY_OF_MONTH]
        // Zeroing the epoch clears seconds and milliseconds before the date and 00:00 are set;
        // e.g. 14:37:12.500 becomes 00:00:00.000 of the same day.
        today.timeInMillis = 0
        today[currentYear, currentMonth, currentDay, 0] = 0
        return today.timeInMillis
    }

    override fun getStartTimeOfCurrentMonth(): Long {
        val monday = calendarProvider.get()
        monday[Calendar.HOUR_OF_DAY] = 0
        monday.clear(Calendar.MINUTE)
        monday.clear(Calendar.SECOND)
        monday.clear(Calendar.MILLISECOND)
        monday[Calendar.DAY_OF_MONTH] = 1
        return monday.timeInMillis
    }

    override fun getStartTimeOfCurrentWeek(): Long {
        val monday = calendarProvider.get()
        monday[Calendar.HOUR_OF_DAY] = 0
        monday.clear(Calendar.MINUTE)
        monday.clear(Calendar.SECOND)
        monday.clear(Calendar.MILLISECOND)
        // Moves back to the locale's first weekday; e.g. Wednesday with Monday first becomes
        // Monday at midnight.
        monday[Calendar.DAY_OF_WEEK] = monday.firstDayOfWeek
        return monday.timeInMillis
    }

    override fun getTimeRangeInMillis(timeRange: TimeRange): Pair<Long, Long> {
        val from = when(timeRange) {
            TimeRange.TODAY -> getStartTimeOfCurrentDay()
            TimeRange.THIS_WEEK -> getStartTimeOfCurrentWeek()
            TimeRange.THIS_MONTH -> getStartTimeOfCurrentMonth()
        }
        val to = currentTimeInMilliseconds()
        return from to to
    }
}

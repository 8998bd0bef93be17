/*
 * Defines the four support-request tabs, each tying a pager position to its title string. from()
 * looks a tab up by position and throws NoSuchElementException if none matches.
 */
package com.zalnotra.lopstation.feature.support.requestlist

import com.zalnotra.lopstation.R

const val OPEN_POSITION = 0
const val ACK_POSITION = 1
const val RESPONDED_POSITION = 2
const val CLOSED_POSITION = 3

enum class SupportTab(
    val position: Int,
    val resId: Int
) {
    OPEN(OPEN_POSITION, R.string.station_support_request_open),
    ACKNOWNLEDGED(ACK_POSITION, R.string.station_support_request_ack),
    RESPONDED(RESPONDED_POSITION, R.string.station_support_request_responded),
    CLOSED(CLOSED_POSITION, R.string.station_support_request_closed);

    companion object {
        fun from(value: Int): SupportTab {
            return values().first { it.position == value }
        }
    }
}

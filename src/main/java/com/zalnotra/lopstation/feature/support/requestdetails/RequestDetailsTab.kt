/*
 * Pairs each tab's pager position with the string resource for its title.
 */
package com.zalnotra.lopstation.feature.support.requestdetails

import com.zalnotra.lopstation.R

enum class RequestDetailsTab(val position: Int, val resId: Int) {
    DETAILS(DETAILS_POSITION, R.string.request_details),
    CHAT(CHAT_POSITION, R.string.chat);

    companion object {
        /**
         * first throws NoSuchElementException when no tab has the given position.
         */
        fun from(value: Int) = values().first { it.position == value }
    }
}

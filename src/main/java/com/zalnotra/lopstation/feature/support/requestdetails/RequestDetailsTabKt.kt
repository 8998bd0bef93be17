/*
 * Page indices shared by RequestDetailsTab and the pager adapter's createFragment.
 */
package com.zalnotra.lopstation.feature.support.requestdetails

const val DETAILS_POSITION = 0

const val CHAT_POSITION = 1

/*
 * Lets the host activity receive per-tab request counts and new-message flags.
 */
package com.zalnotra.lopstation.feature.support.requestlist

interface SupportTabCountChangeListener {
    fun onChange(tab: SupportTab, count: Int)
    fun onMessageChange(tab: SupportTab, hasNewMessages: Boolean)
}

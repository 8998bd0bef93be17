/*
 * Callback for reporting a tab's new count, or for signalling a tab without giving a count.
 */
package com.zalnotra.lopstation.feature.lostnfound

interface TabCountChangeListener {

    fun onChange(tab: LostNFoundTab, count: Int)

    fun onOtherTabChange(tab: LostNFoundTab)
}

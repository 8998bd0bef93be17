/*
 * Holds one guide step: its zero-based index and message text.
 */
package com.zalnotra.lopstation.feature.printing.settings

data class GuideInfo(val index: Int, val message: String)

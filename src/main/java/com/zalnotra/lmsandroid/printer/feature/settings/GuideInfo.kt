/*
 * Immutable value holding one guide entry's index, message text and integer photo value.
 */
package com.zalnotra.lmsandroid.printer.feature.settings

data class GuideInfo (
    val index: Int,
    val message: String,
    val photo: Int
)

/*
 * Holds a view together with its measured size and extra size.
 */
package com.zalnotra.lopstation.uikit.chat

data class ViewDimension<T> constructor(
    val view: T,
    val width: Int,
    val height: Int,
    val widthExtra: Int,
    val heightExtra: Int
)

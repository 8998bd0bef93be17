/*
 * Holds one pie slice: its numeric value, fill colour and text label.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.view

import androidx.compose.ui.graphics.Color

data class PieChartData(
    val value: Int,
    val color: Color,
    val label: String,
)

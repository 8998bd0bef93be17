/*
 * The fixed colours Compose code draws with where no colour resource is read: the app's blue
 * (app_primary) and the green and orange the charts use for fresh and ageing parcels.
 */
package com.zalnotra.lopstation.uikit.theme

import androidx.compose.ui.graphics.Color

object LexColors {
    val lexBlue = Color(0xFF1A4FA3)
    val green = Color(0xFF2E7D32)
    val orange = Color(0xFFEF6C00)
}

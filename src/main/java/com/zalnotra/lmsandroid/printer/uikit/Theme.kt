/*
 * Wraps content in a Material light theme, and a Material 3 one, whose primary and background colors
 * come from app color resources, so they follow resource qualifiers.
 */
package com.zalnotra.lmsandroid.printer.uikit

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.zalnotra.lmsandroid.printer.R

@Composable
fun LexTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(primary = colorResource(id = R.color.app_primary),
            background = colorResource(id = R.color.background_color)),
    ) {
        // Material 3 screens read the same two colours from their own theme.
        androidx.compose.material3.MaterialTheme(
            colorScheme = lightColorScheme(primary = colorResource(id = R.color.app_primary),
                background = colorResource(id = R.color.background_color)),
            content = content
        )
    }
}

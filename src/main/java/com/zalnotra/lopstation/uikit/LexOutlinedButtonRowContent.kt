/*
 * Fills a button row with an optional leading icon, swapped for a small spinner while processing,
 * followed by the label text.
 */
package com.zalnotra.lopstation.uikit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class LexOutlinedButtonRowContent(
    private val icon: ImageVector?,
    private val text: String,
    private val isProcessing: Boolean,
) {
    /**
     * Declared as a RowScope extension so the spacers can use Modifier.weight.
     */
    @Composable
    operator fun RowScope.invoke() {
        icon?.let {
            // Paired with the trailing spacer, equal weights split the leftover width so the icon
            // and text sit centered; without an icon, no spacers are emitted.
            Spacer(Modifier.weight(1f))
            if (isProcessing) {
                // The 20.dp spinner plus 4.dp end padding matches the icon's 24.dp width, so the
                // label keeps its place when processing toggles.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(20.dp),
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    imageVector = it, contentDescription = null, modifier = Modifier.size(24.dp)
                )
            }
        }
        Text(text = text)
        icon?.let {
            Spacer(Modifier.weight(1f))
        }
    }
}

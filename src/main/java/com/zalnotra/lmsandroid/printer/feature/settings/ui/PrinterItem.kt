/*
 * Renders one printer as a tappable, rounded card row with a selection marker, the printer's name
 * and mac, and an optional paired label. The item keeps no state of its own. The caller passes
 * isSelected and gets taps through onClick, so the list that owns the selection redraws the row
 * with a new isSelected after a click.
 */
package com.zalnotra.lmsandroid.printer.feature.settings.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.feature.settings.PrinterBean

@Composable
fun PrinterItem(printer: PrinterBean, isSelected: Boolean, onClick: () -> Unit) {
    // The whole card is the click target. It has zero elevation, so it draws only a
    // half-transparent gray outline and no shadow.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, Color.Gray.copy(alpha = 0.5f)),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection is shown only by swapping the leading icon: a tinted check when isSelected
            // and a plain circle otherwise. Both icons are 20 dp, so the text column stays in
            // place when the state changes.
            if (isSelected) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_success),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp),
                    tint = Color(0xFF2CB360)
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(Modifier.width(16.dp))
            // Puts the name above printer.mac, with the mac in smaller gray body2 text. Both lines
            // are aligned to the start edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = printer.name,
                    color = Color.Black,
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = printer.mac,
                    color = Color.Gray,
                    style = MaterialTheme.typography.body2
                )
            }
            // The paired label and its spacer appear only when printer.isMatching is true.
            // Otherwise the row ends right after the text column.
            if (printer.isMatching) {
                // weight(1f) 会让子项根据权重填充满剩余空间(100%)
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(id = R.string.paired),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/*
 * Shows one payment option as a rounded, bordered card with its logo, and hands the tapped option
 * back through onClick; the card keeps no selection state of its own.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.model.PaymentMethod

@Composable
fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethod,
    onClick: (PaymentMethod) -> Unit,
) {
    // Background and border use the same 12dp rounded shape so the fill and outline line up, and
    // clickable covers the whole card, passing this item's PaymentMethod to onClick.
    Card(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = colorResource(R.color.app_primary),
                shape = RoundedCornerShape(12.dp),
            )
            .clickable { onClick(paymentMethod) },
    ) {
        // The logo is loaded asynchronously from paymentMethod.logo and has no content
        // description.
        AsyncImage(
            model = paymentMethod.logo,
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .height(80.dp),
        )
    }
}

@[Composable Preview]
private fun Preview() {
    PaymentMethodItem(
        paymentMethod = PaymentMethod("Zalo Pay"),
        onClick = {},
    )
}

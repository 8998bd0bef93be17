/*
 * Renders one customer parcel as a card. The card shows the tracking number, then three two-column
 * rows of labelled fields, then either an SLA warning or a pair of action buttons.
 * ItemCustomerParcel builds the card and hands each labelled field to LabelValue, which stacks a
 * small secondary-coloured label above its value. The card keeps no state of its own: both
 * callbacks receive the same parcel it was given, and the caller decides what collecting or
 * failing means. A preview renders a sample parcel that is waiting for collection.
 */
package com.zalnotra.lopstation.feature.collect.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.model.Cod
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.uikit.LexFilledButton
import com.zalnotra.lopstation.uikit.LexOutlinedButton
import com.zalnotra.lopstation.util.formatTime

/**
 * Recomposes from the parcel alone, so updating the list item's data is enough to refresh the card
 * and its button visibility.
 */
@Composable
fun ItemCustomerParcel(
    modifier: Modifier = Modifier,
    parcel: ParcelOfCustomer,
    onCollect: (ParcelOfCustomer) -> Unit,
    onFail: (ParcelOfCustomer) -> Unit
) {
    Card(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = parcel.trackingNumber,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(8.dp))

            // Both fields in each row take weight 1f, so they split the width evenly however long
            // either value is.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                LabelValue(
                    Modifier.weight(1f),
                    stringResource(R.string.cage_shelf),
                    parcel.cageNumber
                )
                LabelValue(
                    Modifier.weight(1f),
                    stringResource(R.string.order_no),
                    parcel.orderNumber
                )
            }

            Spacer(Modifier.height(8.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The pattern gives day, month, four-digit year and 24-hour time. The preview
                // passes epoch milliseconds for this field.
                LabelValue(
                    Modifier.weight(1f),
                    stringResource(R.string.inbounded_at),
                    parcel.inboundedAt.formatTime("dd/MM/yyyy HH:mm")
                )
                // A parcel without a Cod shows "-" here instead of an empty value.
                LabelValue(
                    Modifier.weight(1f),
                    stringResource(R.string.cod_ammount),
                    parcel.cod?.displayString() ?: "-"
                )
            }

            Spacer(Modifier.height(8.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Payment method depends only on whether cod is non-null. The amount itself is
                // never checked, so a Cod with an amount of 0 still reads as COD.
                LabelValue(
                    Modifier.weight(1f),
                    stringResource(R.string.payment_method),
                    parcel.cod?.let { stringResource(R.string.cod) } ?: stringResource(R.string.non_cod)
                )
                // A null status shows "-", and it also falls into the button branch below, because
                // only SLA_BREACHED hides the buttons.
                LabelValue(
                    Modifier.weight(1f),
                    stringResource(R.string.status),
                    parcel.status?.displayString() ?: "-"
                )
            }

            Spacer(Modifier.height(8.dp))

            // An SLA-breached parcel gets only the warning text, so neither onFail nor onCollect
            // can be triggered from its card.
            if (parcel.status == ParcelStatus.SLA_BREACHED) {
                Text(
                    text = stringResource(R.string.warning_customer_collect_sla),
                    color = colorResource(R.color.orange_warn)
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The end padding is applied after the weight, so it carves an 8dp gap out of
                    // this button's half. Fail sits on the left and collect on the right.
                    LexOutlinedButton(
                        Modifier.weight(1f).padding(end = 8.dp),
                        text = stringResource(R.string.fail_collection),
                        onClick = { onFail(parcel) }
                    )
                    LexFilledButton(
                        Modifier.weight(1f),
                        text = stringResource(R.string.customer_collect),
                        onClick = { onCollect(parcel) })
                }
            }
        }
    }
}

/**
 * Takes the modifier first so callers can pass a RowScope weight positionally, as
 * ItemCustomerParcel does.
 */
@Composable
fun LabelValue(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = colorResource(R.color.text_secondary),
            fontSize = 12.sp
        )
        Text(
            text = value
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // The WAITING_FOR_CUSTOMER_TO_COLLECT status makes the preview show the action buttons rather
    // than the SLA warning.
    ItemCustomerParcel(
        parcel = ParcelOfCustomer(
            trackingNumber = "TN-18234567",
            "CAGE 1",
            "OD-12346789",
            cod = Cod(25000, "VND"),
            status = ParcelStatus.WAITING_FOR_CUSTOMER_TO_COLLECT,
            inboundedAt = System.currentTimeMillis()
        ),
        onCollect = {},
        onFail = {}
    )
}

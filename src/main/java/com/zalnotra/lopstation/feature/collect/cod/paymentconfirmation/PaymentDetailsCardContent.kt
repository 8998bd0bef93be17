/*
 * The bottom card of the payment details: the button that hands the parcel over, confirming the
 * COD collection with the payment method and the note typed above it.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationState
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.uikit.LexFilledButton

/**
 * Invoked with the card's ColumnScope; the state and note are read when the button is tapped.
 */
internal class PaymentDetailsCardContent(
    private val viewModel: PaymentConfirmationViewModel,
    private val parcel: ParcelOfCustomer,
    private val paymentState: State<PaymentConfirmationState>,
    private val notesState: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        LexFilledButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            text = stringResource(R.string.handover_parcel)
        ) {
            viewModel.confirmHandover(parcel.trackingNumber, paymentState.value.method.name, notesState.value)
        }
    }
}

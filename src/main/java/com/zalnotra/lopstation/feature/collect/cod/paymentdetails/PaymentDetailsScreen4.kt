/*
 * Renders the payment details content as a composable function of the scaffold's padding. It shows
 * a card built from the current state, a manual payment status check, and two actions: collect
 * later and payment proof. The class holds the view model, state, camera launcher, context and
 * dialog flag supplied by its creator. It reads state.value during composition, so the card and
 * the loading spinner follow the view model on each recomposition. The buttons only forward to
 * view model calls, the shared dialog flag or the camera launcher, and the screen keeps no state
 * of its own.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsState
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel
import com.zalnotra.lopstation.uikit.LexFilledButton
import com.zalnotra.lopstation.uikit.LexOutlinedButton
import com.zalnotra.lopstation.uikit.photo.CapturePhotoActivity

/**
 * Implements a composable function type, so an instance can be passed wherever a (PaddingValues)
 * -> Unit content lambda is expected.
 */
internal class PaymentDetailsScreen4(
    private val viewModel: PaymentDetailsViewModel,
    private val state: State<PaymentDetailsState>,
    private val cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val collectLaterDialog: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The innerPadding is applied first so the card clears the scaffold's bars, and the
            // second 16dp padding then adds a margin inside that area.
            Card(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // The full State is passed on rather than its value, so the card content reads the
                // latest value itself.
                paymentDetailsCardContent(state)
            }
            // button check payment status
            Text(
                text = stringResource(id = R.string.waiting_for_too_long),
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            // The spinner shows for exactly as long as isCheckingPaymentStatus stays true in the
            // view model's state.
            LexOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = stringResource(R.string.check_payment_status),
                icon = Icons.Rounded.Refresh,
                isLoading = state.value.isCheckingPaymentStatus,
            ) {
                // Every tap starts a new check; the button does not block taps while one is
                // already loading.
                viewModel.checkPaymentStatus(true)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(16.dp)
            ) {
                // This only sets the shared flag to true, and nothing in this screen clears it
                // again.
                LexFilledButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.collect_later),
                    onClick = {
                        collectLaterDialog.value = true
                    }
                )
                // Both buttons have weight 1f, so they split the row's remaining width equally
                // after this 16dp gap.
                Spacer(modifier = Modifier.width(16.dp))
                // The no-interaction timer is reset before the camera opens, so the tap counts as
                // activity.
                LexOutlinedButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.payment_proof),
                    onClick = {
                        viewModel.resetNoInteractionTimer()
                        cameraLauncher.launch(CapturePhotoActivity.newIntent(context, false))
                    }
                )
            }
        }
    }
}

/*
 * Shows the QR-code payment step for one parcel's cash-on-delivery amount and routes the cashier
 * onward based on what the payment view model reports. On first composition it hands the parcel
 * and method to the view model and starts loading. A second effect turns one-off view model events
 * into dialogs or navigation callbacks. The screen's dialogs are driven by local boolean flags and
 * an error string, all of which the buttons, the back handling and the event collector set and
 * clear. Capturing a payment-proof photo leaves for another activity and comes back into the
 * confirmation callback.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails

import android.app.Activity.RESULT_CANCELED
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsEvent
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.model.PaymentStatus
import com.zalnotra.lopstation.model.PhotoModel
import com.zalnotra.lopstation.uikit.AppDialog
import com.zalnotra.lopstation.uikit.LexFilledButton
import com.zalnotra.lopstation.uikit.LexOutlinedButton
import com.zalnotra.lopstation.uikit.photo.CapturePhotoActivity
import com.zalnotra.lopstation.util.format
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentDetailsScreen(
    viewModel: PaymentDetailsViewModel = viewModel(),
    parcel: ParcelOfCustomer,
    method: PaymentMethod,
    goToPaymentConfirmation: (transactionId: String, status: PaymentStatus, filePath: String) -> Unit,
    goToDashboard: () -> Unit,
    navigateBack: () -> Unit,
) {
    // Every new state emitted by the view model recomposes the screen, so loading, the QR image
    // and the check-status spinner always reflect its latest value.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current

    // These flags use remember rather than rememberSaveable, so an open dialog is not restored
    // after the activity is recreated.
    var noActionWarningDialog by remember { mutableStateOf(false) }
    var changePaymentConfirmDialog by remember { mutableStateOf(false) }
    var collectLaterDialog by remember { mutableStateOf(false) }
    // The error dialog is shown while this string is non-empty; setting it back to empty hides the
    // dialog.
    var errorMessage by remember { mutableStateOf("") }

    // Keyed on Unit, this runs once when the screen enters composition, so setParcel must come
    // before loadPaymentDetails and later changes to parcel or method are not passed on.
    LaunchedEffect(key1 = Unit) {
        viewModel.setParcel(parcel, method)
        viewModel.loadPaymentDetails()
    }

    // Event collection runs in its own coroutine, alongside the loading effect, for as long as the
    // screen stays in composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.event.onEach {
            when(it) {
                is PaymentDetailsEvent.NoActionWarning -> noActionWarningDialog = true
                is PaymentDetailsEvent.PaymentSuccess -> goToPaymentConfirmation(it.transactionId, PaymentStatus.SUCCESS, "")
                is PaymentDetailsEvent.GenerateQrFailed -> errorMessage = context.getString(R.string.generate_payment_qr_code_failed)
                is PaymentDetailsEvent.CheckPaymentFailed -> errorMessage = context.getString(R.string.checking_payment_status_failed)
                is PaymentDetailsEvent.CollectLaterFailed -> {
                    // The collect-later confirmation stays open while the request runs, so both
                    // outcomes close it here, and on failure the error dialog replaces it.
                    collectLaterDialog = false
                    // The exception's own message is preferred, with a generic string resource
                    // used only when that message is null.
                    errorMessage = it.error.message ?: context.getString(R.string.make_parcel_collect_later_failed)
                }
                is PaymentDetailsEvent.CollectLaterSuccess -> {
                    collectLaterDialog = false
                    goToDashboard()
                }
            }
        }.collect()
    }

    // First back press asks for confirmation, the next one leaves the screen
    fun goBack() {
        // While the confirmation dialog is already open, a second back press skips it and leaves
        // directly.
        if (!changePaymentConfirmDialog) changePaymentConfirmDialog = true
        else navigateBack()
    }

    // Payment proof photo capture activity
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_CANCELED) {
            // There are no request codes
            val data = result.data
            // A result without a PhotoModel under this key is ignored, so nothing navigates.
            val model = data?.getSerializableExtra("result_photo_model") as? PhotoModel ?: return@rememberLauncherForActivityResult
            // The transaction id is read from the state at the time the photo comes back, and the
            // payment is reported as pending with the photo's local path as proof.
            goToPaymentConfirmation(state.qrCode.transactionId, PaymentStatus.PENDING, model.localPath)
        }
    }

    // The top bar's navigation icon only opens the change-payment dialog; it never navigates back
    // by itself.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { changePaymentConfirmDialog = true }) {
                        Icon(imageVector = Icons.Rounded.ArrowBack, contentDescription = stringResource(id = R.string.change_payment))
                    }
                },
            )
        }
    ) { padding ->
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Card(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(id = R.string.pay_via), modifier = Modifier.padding(end = 8.dp))
                        AsyncImage(model = state.method.logo, contentDescription = state.method.name, modifier = Modifier.width(100.dp))
                    }

                    Text(
                        text = state.parcel.cod?.displayString() ?: "",
                        modifier = Modifier.padding(top = 24.dp, bottom = 32.dp),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The spinner takes the QR image's place until loading finishes; the image is
                    // loaded asynchronously from state.qrCode.qrCode.
                    if (state.isLoading) CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                    else {
                        AsyncImage(model = state.qrCode.qrCode, contentDescription = "qr code", modifier = Modifier.size(150.dp))
                    }

                    Text(
                        text = stringResource(id = R.string.payment_guide),
                        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }

            Text(stringResource(id = R.string.waiting_for_too_long), modifier = Modifier.padding(top = 16.dp, bottom = 8.dp), fontSize = 12.sp, textAlign = TextAlign.Center)

            // The button's own spinner follows isCheckingPaymentStatus, so repeated taps show
            // progress while a manual status check is in flight.
            LexOutlinedButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = stringResource(R.string.check_payment_status),
                icon = Icons.Rounded.Refresh,
                isProcessing = state.isCheckingPaymentStatus,
                onClick = { viewModel.checkPaymentStatus(true) },
            )

            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Tapping only opens the confirmation dialog; the request is sent from that
                // dialog's confirm action.
                LexFilledButton(Modifier.weight(1F), text = stringResource(R.string.collect_later)) { collectLaterDialog = true }
                Spacer(modifier = Modifier.width(16.dp))
                LexOutlinedButton(Modifier.weight(1F), text = stringResource(R.string.payment_proof)) {
                    // The no-interaction timer is reset before the capture activity opens.
                    viewModel.resetNoInteractionTimer()
                    launcher.launch(CapturePhotoActivity.newIntent(context))
                }
            }
        }
    }

    // System back goes through goBack, so the first press opens the change-payment dialog rather
    // than leaving.
    BackHandler { goBack() }

    // The warning triggered by a NoActionWarning event only informs; both OK and dismiss just
    // close it.
    if (noActionWarningDialog) {
        AppDialog(
            onDismiss = { noActionWarningDialog = false },
            title = stringResource(R.string.delayed_action),
            content = stringResource(R.string.delayed_action_msg),
            actionTitle = stringResource(R.string.ok),
            onAction = { noActionWarningDialog = false }
        )
    }

    // Only the confirm action leaves the screen, and it closes the dialog first; cancel and
    // dismiss keep the cashier on the payment.
    if (changePaymentConfirmDialog) {
        AppDialog(
            onDismiss = { changePaymentConfirmDialog = false },
            title = stringResource(id = R.string.change_payment),
            content = stringResource(id = R.string.change_payment_message),
            actionTitle = stringResource(id = R.string.change_payment),
            onAction = {
                changePaymentConfirmDialog = false
                navigateBack()
            },
            cancelTitle = stringResource(id = R.string.no),
            onCancel = { changePaymentConfirmDialog = false }
        )
    }

    // The message shows the parcel's expiry date in day/month/year hour:minute form. Confirming
    // does not close this dialog; it stays up until the view model reports success or failure.
    if (collectLaterDialog) {
        AppDialog(
            onDismiss = { collectLaterDialog = false },
            title = stringResource(R.string.collect_later),
            content = stringResource(R.string.collect_later_message, state.parcel.expiredDate.format("dd/MM/yyyy HH:mm")),
            actionTitle = stringResource(R.string.confirm_button),
            onAction = { viewModel.collectLater() },
            cancelTitle = stringResource(R.string.btn_cancel),
            onCancel = { collectLaterDialog = false }
        )
    }

    // Declared last, so when several flags are set this dialog is composed after the others.
    if (errorMessage.isNotEmpty()) {
        AppDialog(
            onDismiss = { errorMessage = "" },
            content = errorMessage,
            actionTitle = stringResource(id = R.string.ok),
            onAction = { errorMessage = "" }
        )
    }
}

/*
 * Shows the cash-on-delivery payment confirmation screen and passes the handover decision to
 * PaymentConfirmationViewModel. On first composition the screen gives the view model its
 * navigation arguments. It then draws the amount, method, status and transaction id from the view
 * model's state. It also listens for the view model's one-shot events to show a toast or report
 * success. When the status is PENDING, the user can also capture a photo proof through
 * CapturePhotoActivity and type a note. The note lives only in this composable until the bottom
 * button hands it to confirmHandover along with the tracking number and method name.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationEvent
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentStatus
import com.zalnotra.lopstation.model.PhotoModel
import com.zalnotra.lopstation.uikit.LexFilledButton
import com.zalnotra.lopstation.uikit.LexOutlinedButton
import com.zalnotra.lopstation.uikit.photo.CapturePhotoActivity
import com.zalnotra.lopstation.util.showToast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * The arguments are pushed into the view model only once, so everything drawn below comes from the
 * view model state, not from these parameters. onConfirmSuccess receives the tracking number
 * carried by the success event. It is not called directly by this screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentDetailsScreen(
    viewModel: PaymentConfirmationViewModel = viewModel(),
    parcel: ParcelOfCustomer,
    method: String,
    transactionId: String,
    transactionStatus: PaymentStatus,
    photoProof: String,
    onConfirmSuccess: (String) -> Unit
) {
    val context = LocalContext.current
    val uiState = viewModel.state.collectAsState()
    // The note is kept in composition with plain remember, outside the view model. It reaches the
    // view model only as the third argument of confirmHandover.
    val notes = remember { mutableStateOf("") }

    // Keyed on Unit, this runs once when the screen enters composition. If parcel, method or any
    // other argument changes later, it is not sent to the view model again.
    LaunchedEffect(Unit) {
        viewModel.setData(
            parcel = parcel,
            transactionId = transactionId,
            transactionStatus = transactionStatus,
            method = method,
            photoProof = photoProof
        )
    }

    // Collects the event flow for as long as the screen stays in composition, and stops when it
    // leaves. A failure shows a toast and leaves the screen as it is. A success hands the event's
    // tracking number to the caller.
    LaunchedEffect(Unit) {
        viewModel.event.onEach {
            when (it) {
                is PaymentConfirmationEvent.ConfirmFailed -> context.showToast(context.getString(R.string.confirm_collection_failed))
                is PaymentConfirmationEvent.ConfirmSuccess -> onConfirmSuccess(it.trackingNumber)
            }
        }.collect()
    }

    // Receives the result of the capture activity started by the retake button. A cancelled
    // result, a missing extra, or an extra of another type is ignored, so the current photo proof
    // stays unchanged.
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult> = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) return@rememberLauncherForActivityResult
        // The key must match the extra the capture activity writes. The safe cast turns any other
        // type into null, which ends the callback through the elvis return.
        val photoResult = result.data?.getSerializableExtra("result_photo_model") as? PhotoModel
            ?: return@rememberLauncherForActivityResult
        // Only the file's local path is passed on. The view model gets a string, not the
        // PhotoModel.
        viewModel.updatePhotoProof(photoResult.localPath)
    }

    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = stringResource(R.string.cod_payment_method)) })
        }
    ) {
        // The outer column splits the scrollable details from the fixed bottom card. The inner
        // column's weight(1f) takes all the height the card leaves, so the button stays pinned
        // while the details scroll.
        Column(
            modifier = Modifier
                .padding(it)
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(text = stringResource(R.string.cod_amount_collected), fontSize = 12.sp)
                        // cod is nullable. When it is absent, orEmpty shows a blank line instead
                        // of failing.
                        Text(
                            text = uiState.value.parcel.cod?.displayString().orEmpty(),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // This weighted spacer pushes the method logo to the right edge of the row,
                    // whatever the width of the amount text.
                    Spacer(modifier = Modifier.weight(1f))
                    AsyncImage(
                        modifier = Modifier.padding(end = 16.dp).width(100.dp),
                        model = uiState.value.method.logo,
                        contentDescription = uiState.value.method.name
                    )
                }
                Divider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
                )
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                    text = stringResource(R.string.cod_payment_method),
                    color = colorResource(R.color.text_secondary),
                    fontSize = 14.sp
                )
                // The fields below are read-only TextBoxes that only show state values. None of
                // them can be edited.
                TextBox(value = uiState.value.method.name)

                Text(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                    text = stringResource(R.string.transaction_status),
                    color = colorResource(R.color.text_secondary),
                    fontSize = 14.sp
                )
                // Only SUCCESS is drawn green. Every other status, PENDING included, is drawn
                // orange.
                TextBox(
                    value = uiState.value.transactionStatus.value,
                    color = if (uiState.value.transactionStatus == PaymentStatus.SUCCESS) {
                        colorResource(R.color.green_success)
                    } else {
                        colorResource(R.color.orange_warn)
                    }
                )
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                    text = stringResource(R.string.transaction_id),
                    color = colorResource(R.color.text_secondary),
                    fontSize = 14.sp
                )
                TextBox(value = uiState.value.transactionId)

                // The photo and note inputs appear only for PENDING. For any other status, notes
                // stays as whatever was last typed, which is an empty string if the inputs were
                // never shown, and it is still sent on handover.
                if (uiState.value.transactionStatus == PaymentStatus.PENDING) {
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                        text = stringResource(R.string.upload_image),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 14.sp
                    )
                    Row(verticalAlignment = Alignment.Bottom) {
                        // Shows a camera icon both while loading and on error, so an empty or
                        // unreadable path looks like a camera slot. With an empty photoProof, the
                        // 16dp inner padding insets the icon inside the 100dp box. Once a path
                        // exists, the padding drops to 0 and the cropped image fills the box.
                        AsyncImage(
                            model = uiState.value.photoProof,
                            contentDescription = "photo proof",
                            modifier = Modifier.padding(start = 16.dp, end = 8.dp, bottom = 16.dp)
                                .size(100.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .border(
                                    1.dp,
                                    colorResource(R.color.app_primary),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(if (uiState.value.photoProof.isEmpty()) 16.dp else 0.dp),
                            placeholder = painterResource(R.drawable.ic_camera_icon),
                            error = painterResource(R.drawable.ic_camera_icon),
                            contentScale = ContentScale.Crop
                        )
                        // Starts CapturePhotoActivity without a watermark. Its result is handled
                        // by the launcher defined above, not here.
                        LexOutlinedButton(
                            Modifier.padding(bottom = 16.dp).wrapContentWidth(),
                            text = stringResource(R.string.camera_retake)
                        ) {
                            launcher.launch(
                                CapturePhotoActivity.newIntent(
                                    context = context
                                )
                            )
                        }
                    }
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                        text = stringResource(R.string.add_note),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 14.sp
                    )
                    // The field is at least 100dp tall, and maxLines caps it at four visible
                    // lines. The text itself is not length-limited.
                    OutlinedTextField(
                        value = notes.value,
                        onValueChange = {
                            notes.value = it
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .heightIn(min = 100.dp)
                            .background(Color.White, RoundedCornerShape(4.dp)),
                        placeholder = { Text(text = stringResource(R.string.add_note)) },
                        maxLines = 4
                    )
                }
            }
            // The zero-corner card with elevation acts as a bottom bar that casts a shadow over
            // the scrolled content.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(0.dp),
                elevation = CardDefaults.elevatedCardElevation(defaultElevation = 8.dp)
            ) {
                // The button does not check the status or whether a photo exists. It always calls
                // confirmHandover, and the outcome comes back only through the event collector
                // above.
                LexFilledButton(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    text = stringResource(R.string.handover_parcel)
                ) {
                    // The tracking number comes from the parcel parameter, not from
                    // uiState.parcel. The method name, by contrast, comes from the view model
                    // state.
                    viewModel.confirmHandover(
                        parcel.trackingNumber,
                        uiState.value.method.name,
                        notes.value
                    )
                }
            }
        }
    }
}

/**
 * Draws a value as bordered, full-width, read-only text with 16dp bottom spacing between fields.
 * Because the default color is read through colorResource in a composable default argument, it is
 * resolved in the caller's composition each time TextBox is called.
 */
@Composable
internal fun TextBox(value: String, color: Color = colorResource(R.color.text_primary)) {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .border(
                1.dp,
                colorResource(R.color.edit_text_stroke_color),
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = value,
        color = color
    )
}

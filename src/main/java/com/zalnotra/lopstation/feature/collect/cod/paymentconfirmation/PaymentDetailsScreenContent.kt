/*
 * Renders the details screen for a cash-on-delivery payment. It shows the amount collected, the
 * payment method's logo and name, and the transaction status and ID. While the transaction is
 * PENDING, it also shows a photo-proof area and a notes field. A card pinned below the scrolling
 * area hands off to PaymentDetailsCardContent. All state comes in through the constructor, and the
 * caller renders the screen by invoking the object with the scaffold's inner padding. The notes
 * text is held in one MutableState, which both the text field here and the bottom card read.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationState
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentStatus
import com.zalnotra.lopstation.uikit.LexOutlinedButton
import com.zalnotra.lopstation.uikit.photo.CapturePhotoActivity

/**
 * The caller owns every holder passed in here. notesState is written by the notes field and passed
 * on to the bottom card. paymentStateDelegate is kept as a State rather than a plain value, so
 * each `.value` read during composition subscribes this content to later changes.
 */
internal class PaymentDetailsScreenContent(
    private val notesState: MutableState<String>,
    private val paymentStateDelegate: State<PaymentConfirmationState>,
    private val cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val viewModel: PaymentConfirmationViewModel,
    private val parcel: ParcelOfCustomer
) {

    /**
     * Because this is an operator invoke, the caller can compose the screen by writing
     * `PaymentDetailsScreenContent(...)(innerPadding)` inside its own composable.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The outer column stacks the scrolling details above the fixed card. Only the inner
        // column has a weight, so the card keeps its natural height and the details take the rest.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .background(Color.White)
        ) {
            // This is an alias for the State object, not a snapshot of its value. Every
            // `paymentState.value` below reads the current state at composition time.
            val paymentState = paymentStateDelegate
            // weight(1f) gives this column the height left over after the card. That bounded
            // height is what lets verticalScroll scroll the details while the card stays visible
            // at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                ) {
                    Column(modifier = Modifier.padding(16.dp, 8.dp)) {
                        Text(
                            text = stringResource(R.string.cod_amount_collected),
                            fontSize = 12.0.sp
                        )
                        // If the parcel has no cod value, the text shows an empty string instead
                        // of failing.
                        Text(
                            text = paymentState.value.parcel.cod?.displayString() ?: "",
                            fontSize = 22.0.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // The weighted spacer takes up all the free width in the row, which pushes the
                    // method logo against the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // Coil loads the method's logo asynchronously, scaled to fit a 100dp-wide
                    // slot. The method name doubles as the content description for accessibility.
                    AsyncImage(
                        model = paymentState.value.method.logo,
                        contentDescription = paymentState.value.method.name,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .width(100.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                Divider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
                )
                Text(
                    text = stringResource(R.string.cod_payment_method),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    color = colorResource(R.color.text_secondary),
                    fontSize = 14.0.sp
                )
                TextBox(
                    value = paymentState.value.method.name
                )
                Text(
                    text = stringResource(R.string.transaction_status),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    color = colorResource(R.color.text_secondary),
                    fontSize = 14.0.sp
                )
                // Only SUCCESS is coloured green. Every other status, PENDING included, gets the
                // orange warning colour.
                TextBox(
                    value = paymentState.value.transactionStatus.value,
                    color = if (paymentState.value.transactionStatus == PaymentStatus.SUCCESS) colorResource(
                        R.color.green_success
                    ) else colorResource(
                        R.color.orange_warn
                    )
                )
                Text(
                    text = stringResource(R.string.transaction_id),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    color = colorResource(R.color.text_secondary),
                    fontSize = 14.0.sp
                )
                TextBox(
                    value = paymentState.value.transactionId
                )
                // The photo-proof and notes controls exist only while the status is PENDING. For
                // any other status they leave composition, but notesState keeps whatever text was
                // already typed, because the caller owns it.
                if (paymentState.value.transactionStatus == PaymentStatus.PENDING) {
                    Text(
                        text = stringResource(R.string.upload_image),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 8.dp),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 14.0.sp
                    )
                    Row(
                        verticalAlignment = Alignment.Bottom,
                        modifier = Modifier
                    ) {
                        // The image slot is 100dp square. When photoProof is empty, the 16dp inner
                        // padding leaves 100 − 2×16 = 68dp for the camera icon, inside the border.
                        // The camera icon shows both as the placeholder while loading and as the
                        // error image if the load fails.
                        AsyncImage(
                            model = paymentState.value.photoProof,
                            contentDescription = "photo proof",
                            modifier = Modifier
                                .padding(start = 16.dp, end = 8.dp, bottom = 16.dp)
                                .size(100.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .border(
                                    1.dp,
                                    colorResource(R.color.app_primary),
                                    RoundedCornerShape(4.dp)
                                )
                                // Inset the camera icon while no photo has been taken yet
                                .padding(if (paymentState.value.photoProof.isEmpty()) 16.dp else 0.dp),
                            contentScale = ContentScale.Crop,
                            placeholder = painterResource(R.drawable.ic_camera_icon),
                            error = painterResource(R.drawable.ic_camera_icon)
                        )
                        // This button only launches CapturePhotoActivity through the caller's
                        // launcher; this class never reads the activity result. A new photo
                        // appears here only when the state's photoProof value changes.
                        LexOutlinedButton(
                            text = stringResource(R.string.camera_retake),
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .wrapContentWidth(),
                            onClick = { cameraLauncher.launch(CapturePhotoActivity.newIntent(context)) }
                        )
                    }
                    Text(
                        text = stringResource(R.string.add_note),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 8.dp),
                        color = colorResource(R.color.text_secondary),
                        fontSize = 14.0.sp
                    )
                    // The field is controlled: it shows notesState and writes each edit straight
                    // back to it. Without that write in onValueChange, the next recomposition
                    // would restore the old text and typing would appear to do nothing. The field
                    // displays at most 4 lines and is at least 100dp tall.
                    OutlinedTextField(
                        value = notesState.value,
                        onValueChange = { text -> notesState.value = text },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .heightIn(min = 100.dp)
                            .background(Color.White, RoundedCornerShape(4.dp)),
                        maxLines = 4,
                        placeholder = { Text(text = stringResource(R.string.add_note)) }
                    )
                }
            }
            // The card sits outside the scrolling column, so it never scrolls away. Its square
            // corners and 8dp elevation separate it from the details above.
            // PaymentDetailsCardContent is built anew on every recomposition and invoked with the
            // Card's ColumnScope receiver. It gets the State object and notesState, not copies, so
            // it always sees the same current payment state and note text as the fields above.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(0.dp),
                elevation = CardDefaults.elevatedCardElevation(
                    defaultElevation = 8.dp
                ),
                content = {
                    PaymentDetailsCardContent(
                        viewModel,
                        parcel,
                        paymentState,
                        notesState
                    )(this)
                }
            )
        }
    }
}

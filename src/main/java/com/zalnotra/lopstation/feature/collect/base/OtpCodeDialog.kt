/*
 * Shows a one-time-code dialog for a customer's parcel, with its tracking and order numbers, a
 * code input, a verification result and cancel and proceed buttons. The caller does the checking.
 * Once the typed code reaches the required length it goes to onOtpSubmit, and the caller reports
 * the result through isOtpMatched: null means not yet checked, false a mismatch and true a match.
 * That three-way value sets the box colours, whether the input is still shown, which result line
 * appears and whether proceed is enabled. The typed code is held locally and passed to onProceed.
 */
package com.zalnotra.lopstation.feature.collect.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.detail.view.LabelValue
import com.zalnotra.lopstation.model.Cod
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.uikit.LexTextButton
import com.zalnotra.lopstation.uikit.OtpInput
import com.zalnotra.lmsandroid.printer.uikit.LexTheme

/**
 * length sets both how many boxes OtpInput draws and how many characters trigger onOtpSubmit.
 * isOtpMatched is read on every recomposition, so the caller must update that State for the
 * colours, messages and button to change.
 */
@Composable
fun OtpCodeDialog(
    modifier: Modifier = Modifier,
    isRejectCollection: Boolean,
    parcel: ParcelOfCustomer,
    isOtpMatched: State<Boolean?>,
    length: Int = 6,
    onOtpSubmit: (String) -> Unit,
    onProceed: (String) -> Unit,
    onCancel: () -> Unit
) {
    // Holds the typed code. remember keeps it across recompositions but not across activity
    // recreation.
    var text by remember {
        mutableStateOf("")
    }

    LexTheme {
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(vertical = 16.dp, horizontal = 16.dp),
                text = stringResource(R.string.otp_code),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                LabelValue(
                    Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    label = stringResource(id = R.string.tracking_no),
                    value = parcel.trackingNumber,
                )
                LabelValue(
                    Modifier.weight(1f),
                    label = stringResource(id = R.string.order_no),
                    value = parcel.orderNumber,
                )
            }

            // Fill tint for each box: green at 10% alpha when matched, red at 10% when mismatched,
            // plain white while the result is still null.
            val fillColor = when (isOtpMatched.value) {
                true -> colorResource(id = R.color.green_success).copy(alpha = 0.1f)
                false -> colorResource(id = R.color.red_error).copy(alpha = 0.1f)
                else -> Color.White
            }

            // Border uses the same colours at 80% alpha, so it reads stronger than the fill. It
            // falls back to gray while the result is unknown.
            val strokeColor = when (isOtpMatched.value) {
                true -> colorResource(id = R.color.green_success).copy(alpha = 0.8f)
                false -> colorResource(id = R.color.red_error).copy(alpha = 0.8f)
                else -> Color.Gray
            }
            // The input is removed once the code matches, so a verified code can no longer be
            // edited. After a mismatch it stays, letting the user correct the digits.
            if (isOtpMatched.value != true) {
                OtpInput(
                    modifier = Modifier.padding(vertical = 16.dp),
                    cellModifier = Modifier
                        .size(width = 32.dp, height = 45.dp)
                        .background(color = fillColor, shape = RoundedCornerShape(8.dp))
                        .border(1.dp, color = strokeColor, shape = RoundedCornerShape(8.dp)),
                    color = when (isOtpMatched.value) {
                        // Only a mismatch turns the digits red. Both null and true use the theme's
                        // onBackground colour.
                        false -> colorResource(id = R.color.red_error)
                        else -> MaterialTheme.colorScheme.onBackground
                    },
                    length = length,
                    value = text,
                    onValueChanged = {
                        text = it
                        if (text.length == length) {
                            // Fires each time the text becomes exactly length characters long.
                            // With length 6, typing the sixth digit submits. Deleting one and
                            // retyping it submits again. Text that is shorter or longer never
                            // submits.
                            onOtpSubmit.invoke(text)
                        }
                    }
                )
            }

            // Result area: a success row when matched, an error line on mismatch, and nothing
            // while the result is null.
            when (isOtpMatched.value) {
                true -> Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier.padding(end = 4.dp),
                        painter = painterResource(id = R.drawable.ic_check_success),
                        contentDescription = "icon success",
                        tint = colorResource(id = R.color.green_success)
                    )

                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.otp_verified),
                        color = colorResource(R.color.green_success),
                    )

                    // The cash-on-delivery amount badge appears only for parcels that carry a Cod.
                    if (parcel.cod != null) {
                        Text(
                            modifier = Modifier
                                .background(
                                    color = colorResource(R.color.disable_color),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(4.dp),
                            text = parcel.cod.displayString(),
                            color = colorResource(id = R.color.green_success)
                        )
                    }
                }

                // Shown under the still-visible input, so the user sees the error while retyping.
                false -> Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.otp_did_not_match),
                    color = colorResource(R.color.red_error)
                )

                else -> {

                }
            }


            // The weighted Spacer pushes the proceed button to the right edge, opposite cancel.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                LexTextButton(text = stringResource(R.string.btn_cancel), onClick = onCancel)

                Spacer(modifier = Modifier.weight(1f))

                // Rejection takes priority over payment. For example, a rejected COD parcel shows
                // confirm_rejection. A non-rejected parcel with cod shows proceed_payment, and one
                // with null cod shows confirm_collection.
                val proceedText = if (isRejectCollection) {
                    stringResource(id = R.string.confirm_rejection)
                } else {
                    stringResource(
                        id = if (parcel.cod != null) {
                            R.string.proceed_payment
                        } else {
                            R.string.confirm_collection
                        }
                    )
                }

                // Enabled only when isOtpMatched is exactly true. Both null and false keep it
                // disabled.
                LexTextButton(
                    enabled = isOtpMatched.value == true,
                    text = proceedText
                ) {
                    // Because the input is hidden after a match, the code passed here can no
                    // longer change once it has been verified.
                    onProceed.invoke(text)
                }
            }
        }
    }
}

/**
 * Preview of the unverified state: isOtpMatched starts null, so the input is shown with white
 * boxes and proceed is disabled.
 */
@Composable
@Preview
private fun Preview() {
    val isOtpMatched = remember {
        mutableStateOf<Boolean?>(null)
    }
    // A parcel with a Cod, so the preview shows the proceed_payment label.
    val parcel = ParcelOfCustomer(
        trackingNumber = "TN-18234567",
        cageNumber = "CAGE 1",
        orderNumber = "OD-12346789",
        inboundedAt = System.currentTimeMillis(),
        cod = Cod(price = 25_000, currency = "VND"),
        status = ParcelStatus.WAITING_FOR_CUSTOMER_TO_COLLECT,
    )
    // The callbacks do nothing, so entering six digits in the preview never moves it out of the
    // null state.
    OtpCodeDialog(
        isRejectCollection = false,
        parcel = parcel,
        isOtpMatched = isOtpMatched,
        onOtpSubmit = { _ -> },
        onProceed = {},
        onCancel = {}
    )
}

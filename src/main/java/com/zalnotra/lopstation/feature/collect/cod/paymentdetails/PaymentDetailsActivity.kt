/*
 * Shows the cash-on-delivery payment details screen for one customer parcel. Callers launch it
 * through start, which writes the parcel, payment method and OTP extras that onCreate reads back.
 * onCreate then builds the Compose screen and wires its callbacks to the confirmation screen, the
 * home screen, or closing.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.PaymentConfirmationActivity
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lmsandroid.printer.uikit.LexTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDetailsActivity : Hilt_PaymentDetailsActivity() {

    companion object {
        /**
         * These keys are shared by start and onCreate, so changing one without the other makes
         * onCreate throw.
         */
        private const val EXTRA_PARCEL = "parcel"
        private const val EXTRA_PAYMENT_METHOD = "payment_method"
        private const val EXTRA_OTP = "otp"

        fun start(
            context: Context,
            parcel: ParcelOfCustomer,
            paymentMethod: PaymentMethod,
            otp: String
        ) {
            context.startActivity(
                Intent(context, PaymentDetailsActivity::class.java)
                    .putExtra(EXTRA_PARCEL, parcel)
                    .putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
                    .putExtra(EXTRA_OTP, otp)
            )
        }
    }

    override fun getPageName(): Int = R.string.cod_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each missing extra throws IllegalArgumentException inside onCreate, so the launch
        // crashes rather than showing a screen without data.
        val parcel = intent.getParcelableExtra<ParcelOfCustomer>(EXTRA_PARCEL)
            ?: throw IllegalArgumentException("parcel not found")
        val paymentMethod = intent.getParcelableExtra<PaymentMethod>(EXTRA_PAYMENT_METHOD)
            ?: throw IllegalArgumentException("payment method not found")
        // The screen never receives the OTP; it is only forwarded to the confirmation screen once
        // a transaction is reported.
        val otp = intent.getStringExtra(EXTRA_OTP)
            ?: throw IllegalArgumentException("otp not found")

        setContent {
            LexTheme {
                // Next passes the method's name and the status's value onward. Go-home uses
                // NEW_TASK with CLEAR_TOP to drop activities above an existing home.
                PaymentDetailsScreen(
                    parcel = parcel,
                    method = paymentMethod,
                    goToPaymentConfirmation = { transactionId, transactionStatus, photoProof ->
                        PaymentConfirmationActivity.start(
                            this, parcel, paymentMethod.name, transactionId, transactionStatus.value, otp, photoProof
                        )
                    },
                    goToDashboard = {
                        startActivity(HomeActivity.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)))
                    },
                    navigateBack = { finish() }
                )
            }
        }
    }
}

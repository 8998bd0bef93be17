/*
 * Lets the user choose how to pay for a customer's parcel. start packs the parcel and an OTP into
 * the intent, and onCreate reads both back, failing fast if either is missing. It then hosts
 * PaymentMethodsScreen and passes the chosen method, with the same parcel and OTP, on to the
 * payment details screen.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.PaymentDetailsActivity
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lmsandroid.printer.uikit.LexTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodsActivity : Hilt_PaymentMethodsActivity() {

    companion object {
        private const val EXTRA_PARCEL = "parcel"
        private const val EXTRA_OTP = "otp"

        /**
         * Use this instead of a bare intent, because onCreate requires both extras.
         */
        fun start(context: Context, parcel: ParcelOfCustomer, otp: String) {
            context.startActivity(
                Intent(context, PaymentMethodsActivity::class.java)
                    .putExtra(EXTRA_PARCEL, parcel)
                    .putExtra(EXTRA_OTP, otp),
            )
        }
    }

    override fun getPageName(): Int = R.string.cod_options

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are mandatory, and a missing one throws before any content is set.
        val parcel = intent.getParcelableExtra<ParcelOfCustomer>(EXTRA_PARCEL)
            ?: throw IllegalArgumentException("parcel not found")

        val otp = intent.getStringExtra(EXTRA_OTP)
            ?: throw IllegalArgumentException("otp not found")

        setContent {
            LexTheme {
                PaymentMethodsScreen(
                    parcel = parcel,
                    onPaymentMethodSelected = { paymentMethod ->
                        PaymentDetailsActivity.start(this, parcel, paymentMethod, otp)
                    },
                    onBackPressed = { onBackPressed() },
                    goToDashboard = {
                        startActivity(
                            HomeActivity.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        )
                    },
                )
            }
        }
    }
}

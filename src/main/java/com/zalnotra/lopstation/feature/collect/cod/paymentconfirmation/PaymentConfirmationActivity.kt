/*
 * Shows the details of a customer's payment for a parcel and confirms the collection. The
 * companion start packs the parcel and payment fields into Intent extras, and onCreate reads them
 * back, failing fast if a required one is absent, before passing them to the Compose
 * PaymentDetailsScreen. When that screen reports success with a tracking number, the activity
 * plays a beep and shows a success dialog that leads back to the home screen. The dialog closes
 * itself after three seconds, and Back presses are ignored throughout.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentStatus
import com.zalnotra.lopstation.uikit.showSuccessDialog
import com.zalnotra.lmsandroid.printer.uikit.LexTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentConfirmationActivity : Hilt_PaymentConfirmationActivity() {

    override fun getPageName(): Int = R.string.confirmation

    /**
     * Created once in onCreate and replayed on every success; it is lateinit, so
     * showConfirmPaymentSuccess must not run before onCreate.
     */
    private lateinit var beeperSuccess: MediaPlayer

    companion object {

        /**
         * These keys are shared by start and onCreate; renaming one on only one side makes
         * onCreate throw or read nothing.
         */
        private const val EXTRA_PARCEL = "parcel"
        private const val EXTRA_PAYMENT_METHOD = "payment_method"
        private const val EXTRA_TRANSACTION_ID = "transaction_id"
        private const val EXTRA_TRANSACTION_STATUS = "transaction_status"
        private const val EXTRA_OTP = "otp"
        private const val EXTRA_PHOTO_PROOF = "photo_proof"

        fun start(
            context: Context,
            parcel: ParcelOfCustomer,
            paymentMethod: String,
            transactionId: String,
            transactionStatus: String,
            otp: String,
            photoProof: String
        ) {
            context.startActivity(
                Intent(
                    context,
                    PaymentConfirmationActivity::class.java
                ).putExtra(EXTRA_PARCEL, parcel)
                    .putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
                    .putExtra(EXTRA_TRANSACTION_ID, transactionId)
                    .putExtra(EXTRA_TRANSACTION_ID, transactionId)
                    .putExtra(EXTRA_TRANSACTION_STATUS, transactionStatus)
                    .putExtra(EXTRA_OTP, otp)
                    .putExtra(EXTRA_PHOTO_PROOF, photoProof)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parcel, payment method, transaction id and status are required, so a missing one throws
        // IllegalArgumentException and the activity crashes on launch.
        val parcelRef = intent.getParcelableExtra<ParcelOfCustomer>(EXTRA_PARCEL)
            ?: throw IllegalArgumentException("parcel not found")

        val paymentMethod = intent.getStringExtra(EXTRA_PAYMENT_METHOD)
            ?: throw IllegalArgumentException("payment method not found")

        val transactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID)
            ?: throw IllegalArgumentException("transaction id not found")

        val transactionStatus = intent.getStringExtra(EXTRA_TRANSACTION_STATUS)
            ?: throw IllegalArgumentException("transaction status not found")

        // Photo proof is optional, so a missing extra becomes an empty string instead of an error.
        val photoProof = intent.getStringExtra(EXTRA_PHOTO_PROOF).orEmpty()

        beeperSuccess = MediaPlayer.create(this, R.raw.scan_success)

        setContent {
            LexTheme {
                // The raw status string is mapped to a PaymentStatus before it reaches the screen,
                // and the screen's success callback is routed to showConfirmPaymentSuccess.
                PaymentDetailsScreen(
                    parcel = parcelRef,
                    method = paymentMethod,
                    transactionId = transactionId,
                    transactionStatus = PaymentStatus.from(transactionStatus),
                    photoProof = photoProof,
                    onConfirmSuccess = { showConfirmPaymentSuccess(it) }
                )
            }
        }
    }

    fun showConfirmPaymentSuccess(trackingNumber: String) {
        beeperSuccess.start()
        val successDialog: Dialog = showSuccessDialog(
            title = getString(R.string.collection_successful),
            message = getString(R.string.format_customer_collected, trackingNumber),
            positiveButton = R.string.back_to_dashboard,
            handlePositiveClick = { _, _ ->
                startActivity(HomeActivity.newIntent(this).apply {
                    // Clearing the task and starting a new one leaves home as the only activity,
                    // so Back cannot return to this confirmation.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        )

        // Auto-dismiss the success dialog after a short delay
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the wait is cancelled if the activity is destroyed first.
            delay(3000)
            // The user may already have tapped the button, so dismiss only a dialog still on
            // screen.
            if (successDialog.isShowing) {
                successDialog.dismiss()
            }
        }
    }

    override fun onDestroy() {
        if (::beeperSuccess.isInitialized) {
            beeperSuccess.release()
        }
        super.onDestroy()
    }

    /**
     * super is not called, so Back never closes this screen; the annotation silences lint's
     * missing-super-call warning.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // NO OP
    }
}

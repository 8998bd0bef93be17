/*
 * Drives a cash-on-delivery payment screen. setParcel stores the parcel and payment method, and
 * loadPaymentDetails uses them to fetch a QR code. On success it starts two coroutines: one polls
 * the payment status and the other warns after idle time. Both run until a status check returns
 * SUCCESS, and results reach the UI as one-off events.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseComposeViewModel
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.CheckPaymentStatusUseCase
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.CollectLaterUseCase
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.GeneratePaymentQrUseCase
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.model.PaymentStatus
import com.zalnotra.lopstation.util.TimeProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentDetailsViewModel @Inject constructor(
    private val generatePaymentQr: GeneratePaymentQrUseCase,
    private val checkPaymentStatus: CheckPaymentStatusUseCase,
    private val collectLater: CollectLaterUseCase,
    private val timeProvider: TimeProvider,
) : BaseComposeViewModel<PaymentDetailsState, PaymentDetailsEvent>() {

    /**
     * Timestamp of the last user interaction, read by the idle-warning loop.
     */
    private var lastInteractTime = 0L

    /**
     * Set only by manual checks, but the 2000 ms gate in checkPaymentStatus also applies to
     * polling calls.
     */
    private var lastManualPaymentStatusCheck = 0L

    /**
     * Shared stop flag for both loops.
     */
    private var checkingPaymentStatus = true

    private fun intervalCheckPaymentStatus() {

        viewModelScope.launch {
            while (checkingPaymentStatus) {
                checkPaymentStatus(false)
                delay(2 * 1000)
            }
        }

        // Warns the user after two minutes without interaction
        viewModelScope.launch {
            resetNoInteractionTimer()
            while (checkingPaymentStatus) {
                // Example: with lastInteractTime 10_000, the warning fires once the clock reaches
                // 130_000; the reset then means the next warning needs another 120 seconds.
                if (timeProvider.currentTimeInMilliseconds() - lastInteractTime >= 120_000L) {
                    event(PaymentDetailsEvent.NoActionWarning)
                    resetNoInteractionTimer()
                }
                delay(2 * 1000)
            }
        }
    }

    fun checkPaymentStatus(isManual: Boolean) {
        // Skips the call if a check is in flight or a manual check happened under 2000 ms ago; a
        // manual tap at 5_000 blocks every call until 7_000.
        if (!state.value.isCheckingPaymentStatus && timeProvider.currentTimeInMilliseconds() - lastManualPaymentStatusCheck >= 2000L) {
            if (isManual) {
                lastManualPaymentStatusCheck = timeProvider.currentTimeInMilliseconds()
                resetNoInteractionTimer()
            }
            viewModelScope.launch {
                try {
                    updateState { copy(isCheckingPaymentStatus = true) }
                    val status = checkPaymentStatus.execute(state.value.parcel.trackingNumber)
                    if (status == PaymentStatus.SUCCESS) {
                        // Ends both loops at their next condition test, so no further polls or
                        // idle warnings follow.
                        checkingPaymentStatus = false
                        event(
                            PaymentDetailsEvent.PaymentSuccess(
                                transactionId = state.value.qrCode.transactionId
                            )
                        )
                    }
                } catch (t: Throwable) {
                    event(PaymentDetailsEvent.CheckPaymentFailed(t))
                } finally {
                    // Keeps isCheckingPaymentStatus true at least 500 ms longer, so calls made in
                    // that window are skipped by the guard.
                    delay(500L)
                    updateState { copy(isCheckingPaymentStatus = false) }
                }
            }
        }
    }

    fun collectLater() {
        viewModelScope.launch {
            resetNoInteractionTimer()
            try {
                collectLater.execute(state.value.parcel.trackingNumber)
                event(PaymentDetailsEvent.CollectLaterSuccess)
            } catch (t: Throwable) {
                event(PaymentDetailsEvent.CollectLaterFailed(t))
            }
        }
    }

    /**
     * Reads parcel and method from state, so setParcel must run first.
     */
    fun loadPaymentDetails() {
        viewModelScope.launch {
            try {
                updateState { copy(isLoading = true) }
                val qrCode = generatePaymentQr.execute(
                    trackingNumber = state.value.parcel.trackingNumber,
                    method = state.value.method.name
                )
                updateState { copy(isLoading = false, qrCode = qrCode) }
                // Polling starts only after a QR code is stored; each successful call launches
                // another pair of loops.
                intervalCheckPaymentStatus()
            } catch (t: Throwable) {
                // Clears the loading flag on failure so the screen doesn't stay in its loading
                // state.
                updateState { copy(isLoading = false) }
                event(PaymentDetailsEvent.GenerateQrFailed(t))
            }
        }
    }

    fun resetNoInteractionTimer() {
        lastInteractTime = timeProvider.currentTimeInMilliseconds()
    }

    fun setParcel(parcel: ParcelOfCustomer, method: PaymentMethod) {
        updateState { copy(parcel = parcel, method = method) }
    }

    override fun getInitialState() = PaymentDetailsState()
}

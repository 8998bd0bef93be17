/*
 * Runs the OTP dialog for a customer's parcel collection. It sends the OTP check and the
 * confirmation to the activity-scoped CustomerDetailViewModel, and reacts to the state that view
 * model publishes. On confirmation, a COD parcel goes to the payment screens along with its OTP;
 * any other parcel is confirmed directly.
 */
package com.zalnotra.lopstation.feature.collect.detail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.zalnotra.lopstation.feature.collect.base.OTPCodeDialogFragment
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.PaymentMethodsActivity
import com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailState
import com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel

class CustomerDetailOtpFragment : OTPCodeDialogFragment() {
    /**
     * Scoped to the host activity, so this dialog works on the same view model instance as the
     * activity.
     */
    private val viewModel: CustomerDetailViewModel by activityViewModels()
    override fun validate(trackingNumber: String, otp: String) {
        viewModel.validate(trackingNumber, otp)
    }

    override fun confirmOTP(trackingNumber: String, otp: String, reasonCode: String?) {
        // A COD parcel is paid first; the payment screens confirm its collection.
        val parcel = (activity as? CustomerDetailActivity)?.parcels?.firstOrNull { it.trackingNumber == trackingNumber }
        // If the host is not a CustomerDetailActivity or no parcel matches, parcel is null and the
        // direct confirmation path runs.
        if (parcel?.cod != null) {
            PaymentMethodsActivity.start(requireContext(), parcel, otp)
            // The dialog closes at once here, while the non-COD path stays open until
            // ConfirmSuccess arrives.
            dismiss()
        } else {
            viewModel.confirmCollect(trackingNumber, otp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CheckFailed is matched by type, and the other two states by equality; any other state
        // leaves the dialog unchanged.
        observeState(viewModel.state, savedInstanceState) { state ->
            if (state is CustomerDetailState.CheckFailed) {
                showOtpError()
            } else if (state == CustomerDetailState.CheckSuccess) {
                showOtpSuccess()
            } else if (state == CustomerDetailState.ConfirmSuccess) {
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "customer-detail-otp-fragment"
        fun newInstance(trackingNo: String): CustomerDetailOtpFragment {
            val frag = CustomerDetailOtpFragment()
            frag.arguments = createBundle(trackingNo)
            return frag
        }
    }
}

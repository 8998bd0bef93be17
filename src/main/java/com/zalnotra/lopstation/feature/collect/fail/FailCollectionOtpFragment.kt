/*
 * OTP dialog for failing a collection; it forwards OTP validation and confirmation to
 * FailCollectionViewModel. Because that view model is the activity's instance, the activity and
 * this dialog observe the same states. The dialog marks the OTP wrong or right on check results
 * and closes when confirmation succeeds.
 */
package com.zalnotra.lopstation.feature.collect.fail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.zalnotra.lopstation.feature.collect.base.OTPCodeDialogFragment
import com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionState
import com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel

class FailCollectionOtpFragment : OTPCodeDialogFragment() {

    /**
     * Uses the activity's store and factory, so this is the same instance the activity gets from
     * viewModels().
     */
    private val viewModel by createViewModelLazy(
        FailCollectionViewModel::class, { requireActivity().viewModelStore }, factoryProducer = { requireActivity().defaultViewModelProviderFactory }
        )

    override fun confirmOTP(trackingNumber: String, otp: String, reasonCode: String?) {
        // Throws IllegalArgumentException if no reason code reached the dialog.
        requireNotNull(reasonCode)
        viewModel.confirmFailCollection(trackingNumber, otp, reasonCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // States other than the three below are left to the activity, which drives the loading
        // indicator.
        observeState(viewModel.state, savedInstanceState) {
            when(it) {
                is FailCollectionState.CheckFailed -> showOtpError()
                FailCollectionState.CheckSuccess -> showOtpSuccess()
                FailCollectionState.ConfirmSuccess -> dismiss()
                else -> {}
            }
        }
    }

    override fun validate(trackingNumber: String, otp: String) {
        viewModel.validate(trackingNumber, otp)
    }

    companion object {
        internal fun newInstance(trackingNo: String, reasonCode: String)
                = FailCollectionOtpFragment().apply {
            // The tracking number and reason code travel as fragment arguments, so they survive
            // the fragment being recreated.
            arguments = createBundle(trackingNo, reasonCode)
        }
    }
}

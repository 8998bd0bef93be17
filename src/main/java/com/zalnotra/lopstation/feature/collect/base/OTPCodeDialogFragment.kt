/*
 * Provides a base dialog where the user enters an OTP for one tracking number, with an optional
 * reason code. It reads both values from the arguments that createBundle builds. The confirm label
 * reads "collection" when the reason code is null or empty, and "rejection" otherwise. Each
 * non-blank text change goes to the subclass's validate, which answers through showOtpError or
 * showOtpSuccess. Only showOtpSuccess enables confirm. Confirm then hands the tagged values and
 * the typed OTP to confirmOTP.
 */
package com.zalnotra.lopstation.feature.collect.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.FragmentOtpCodeBinding

abstract class OTPCodeDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set in onCreateView, so any use of binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOtpCodeBinding

    object Constant {
        const val KEY_TRACKING_NO = "tracking_no"
        const val KEY_REASON_CODE = "reason_code"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOtpCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing tracking number fails here. createBundle always stores one, because its
        // parameter is non-null.
        val trackingNo =
            arguments?.getString(Constant.KEY_TRACKING_NO) ?: throw IllegalArgumentException("Required value was null.")
        val reasonCode = arguments?.getString(Constant.KEY_REASON_CODE)

        binding.trackingNumber.text = trackingNo
        binding.cancel.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        // Onclick reads the values back from this tag instead of re-reading the arguments.
        binding.confirm.tag = Pair(trackingNo, reasonCode)
        // Whitespace-only input counts as blank. Otherwise validate runs on every change, so
        // typing "1234" calls it four times.
        binding.otpEditText.setOnTextChangedListener {
            if (it.isNullOrBlank()) {
                hideOTPMessage()
            } else {
                validate(trackingNo, it)
            }
        }

        if (reasonCode.isNullOrEmpty()) {
            binding.confirm.text = getString(R.string.confirm_collection)
        } else {
            binding.confirm.text = getString(R.string.confirm_rejection)
        }
        // Asks the window to show the keyboard when the dialog opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onClick(v: View?) {
        // A null view matches neither id, so the click is ignored.
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }

            R.id.confirm -> {
                val (trackingNumber, reasonCode) =
                    @Suppress("UNCHECKED_CAST") (v.tag as Pair<String, String?>)
                // A null OTP is passed on as "".
                val otp = binding.otpEditText.otp.orEmpty()
                confirmOTP(trackingNumber, otp, reasonCode)
            }
        }
    }

    private fun hideOTPMessage() {
        binding.otpDidNotMatch.visibility = View.GONE
        binding.otpVerified.visibility = View.GONE
        binding.confirm.isEnabled = false
    }

    fun showOtpError() {
        binding.otpDidNotMatch.visibility = View.VISIBLE
        binding.otpVerified.visibility = View.GONE
        binding.confirm.isEnabled = false
    }

    fun showOtpSuccess() {
        binding.otpDidNotMatch.visibility = View.GONE
        binding.otpVerified.visibility = View.VISIBLE
        binding.confirm.isEnabled = true
    }

    abstract fun confirmOTP(trackingNumber: String, otp: String, reasonCode: String?)

    abstract fun validate(trackingNumber: String, otp: String)

    /**
     * Observes the view model's state with the view's lifecycle. A state left over from an earlier
     * dialog is not replayed into a newly opened one; after recreation it is.
     */
    protected fun <T> observeState(state: LiveData<T>, savedInstanceState: Bundle?, onChanged: (T) -> Unit) {
        // On a fresh open, any value already held is remembered as stale. Example: the state holds
        // X, so observe delivers X at once, X is dropped, and a later Y is delivered. After
        // recreation, stale is null and X is delivered.
        val stale = if (savedInstanceState == null) state.value else null
        var skipFirst = stale != null
        state.observe(viewLifecycleOwner) {
            if (skipFirst) {
                skipFirst = false
                // Only the identical instance is dropped. An equal but new object still reaches
                // onChanged, and the flag clears after the first delivery either way.
                if (it === stale) return@observe
            }
            onChanged(it)
        }
    }

    companion object {
        /**
         * Leaving reasonCode null selects the collection label.
         */
        fun createBundle(trackingNo: String, reasonCode: String? = null) =
            Bundle().apply {
                putString(Constant.KEY_TRACKING_NO, trackingNo)
                putString(Constant.KEY_REASON_CODE, reasonCode)
            }
    }
}

/*
 * Shows the reasons a collection can fail as radio buttons and sends the chosen reason for the
 * tracking number passed in the launch intent. Picking a reason asks FailCollectionViewModel to
 * enable the done button, and the enabled state comes back through observeState. A click sends the
 * tracking number and reason code to the view model. It answers with events, either opening the
 * OTP dialog or showing a toast. Its states toggle the loading indicator and show the success
 * dialogs. The OTP fragment shares the same view model instance, so its states reach this screen
 * too.
 */
package com.zalnotra.lopstation.feature.collect.fail

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.databinding.ActivityFailCollectionBinding
import com.zalnotra.lopstation.feature.collect.fail.view.FailCollectionDialog
import com.zalnotra.lopstation.feature.collect.fail.view.FailCollectionRadioGroup.addItems
import com.zalnotra.lopstation.feature.collect.fail.view.FailCollectionRadioGroup.getCheckedReason
import com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionEvent
import com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionState
import com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel
import com.zalnotra.lopstation.util.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FailCollectionActivity : Hilt_FailCollectionActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFailCollectionBinding

    /**
     * Read lazily so the intent is available when first used; a missing extra becomes an empty
     * string rather than null.
     */
    private val trackingNumber by lazy { intent.getStringExtra(Constant.EXTRA_TRACKING_NUMBER).orEmpty() }

    /**
     * The binding is lateinit, so initView and observeState would throw if they ran before this
     * assignment.
     */
    override fun getContentView() = ActivityFailCollectionBinding.inflate(layoutInflater).run {
        binding = this
        root
    }

    override fun initView() {
        // checkedRadioButtonId is -1 when nothing is checked, so the button is enabled only once a
        // reason is picked. The button is not changed here directly; the change comes back through
        // observeState as Enable or Disable.
        binding.radioGroup.setOnCheckedChangeListener { _: RadioGroup?, _: Int ->
            viewModel.enableDoneButton(binding.radioGroup.checkedRadioButtonId != -1)
        }
        binding.btnFailCollection.setOnClickListener(this)
    }

    override val viewModel: FailCollectionViewModel by viewModels()

    private fun showOTPDialog(trackingNo: String, reasonCode: String) {
        // Throws IllegalArgumentException for an empty code, so the OTP dialog never opens without
        // a reason.
        require(reasonCode.isNotEmpty()) { "Reason Code receive from BE must not null or empty" }
        FailCollectionOtpFragment.newInstance(trackingNo, reasonCode)
            .show(supportFragmentManager, "fail-collection-otp-fragment")

    }

    override fun observeEvent(event: FailCollectionEvent) {
        when(event) {
            is FailCollectionEvent.NeedOTP -> showOTPDialog(event.trackingNo, event.reasonCode)
            is FailCollectionEvent.AlertError -> showToast(event.message)
        }
    }

    override fun observeState(state: FailCollectionState) {
        // Each in-progress state shows the loading indicator, and its matching success or failure
        // state hides it.
        when (state) {
            //Enable/Disable States
            FailCollectionState.Disable -> binding.btnFailCollection.isEnabled = false
            FailCollectionState.Enable -> binding.btnFailCollection.isEnabled = true

            //Loading Fail Collection States
            is FailCollectionState.LoadSuccess -> {
                // The reasons are added as radio buttons before the loading indicator is hidden.
                binding.radioGroup.addItems(this, state.data)
                hideLoading()
            }
            FailCollectionState.LoadFailed -> hideLoading()
            FailCollectionState.Loading -> showLoading()

            //Check OTP Fail Collection States
            FailCollectionState.CheckFailed -> hideLoading()
            FailCollectionState.CheckSuccess -> hideLoading()
            FailCollectionState.Checking -> showLoading()

            //Confirm OTP Fail Collection States
            FailCollectionState.ConfirmFailed -> hideLoading()
            FailCollectionState.ConfirmSuccess -> {
                // The success dialog is shown here; the OTP fragment dismisses itself on this same
                // state.
                FailCollectionDialog.showSuccessRejectDialog(this)
                hideLoading()
            }
            FailCollectionState.Confirming -> showLoading()

            //Mark Lost States
            FailCollectionState.MarkLostFailed -> hideLoading()
            FailCollectionState.MarkLostSuccess -> {
                FailCollectionDialog.showSuccessMarkLostDialog(this)
                hideLoading()
            }
            FailCollectionState.MarkingLost -> showLoading()
        }
    }

    override fun onClick(v: View?) {
        // With no reason checked, getCheckedReason() yields null, so the code sent is "" instead
        // of null.
        viewModel.failCollection(trackingNumber, binding.radioGroup.getCheckedReason()?.code.orEmpty())
    }

    override fun getPageName(): Int {
        return R.string.fail_collection
    }

    companion object {
        /**
         * The only way shown to launch this screen; the extra it sets is the one trackingNumber
         * reads.
         */
        fun start(context: Context, trackingNumber: String) {
            val intent = Intent(context, FailCollectionActivity::class.java)
                .putExtra(Constant.EXTRA_TRACKING_NUMBER, trackingNumber)
            context.startActivity(intent)
        }
    }

    object Constant {
        /**
         * Key shared by start and the trackingNumber lookup.
         */
        const val EXTRA_TRACKING_NUMBER = "com.zalnotra.lopstation.TRACKING_NUMBER"
    }

}

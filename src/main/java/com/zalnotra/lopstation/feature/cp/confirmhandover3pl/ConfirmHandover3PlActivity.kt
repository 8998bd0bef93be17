/*
 * Screen that confirms handing a list of scanned parcels over to a ThreePl. It reads the ThreePl,
 * the scanned parcel codes and the lost parcel codes from intent extras, then shows a lost-parcel
 * warning, the ThreePl name, the parcel count and a collapsible parcel list. Finish is enabled
 * only once courier id, courier name and a signature are all present. Finishing saves the
 * signature to a file and passes its path to ConfirmHandoverViewModel, while cancelling asks the
 * view model to clear the parcels. The view model's state and event streams drive the loading
 * overlay, the dialogs and leaving the screen.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gcacace.signaturepad.views.SignaturePad
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.databinding.ActivityConfirmHandoverBinding
import com.zalnotra.lopstation.feature.base.parcellist.ParcelListAdapter
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverEvent
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverState
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.model.ThreePl
import com.zalnotra.lopstation.uikit.showErrorDialog
import com.zalnotra.lopstation.uikit.showSuccessDialog
import com.zalnotra.lopstation.uikit.showWarningDialog
import com.zalnotra.lopstation.util.ImageUtils
import com.zalnotra.lopstation.util.addAfterTextChangedListener
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.isVisible
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.showToast
import com.zalnotra.lopstation.util.toHtml
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmHandover3PlActivity : Hilt_ConfirmHandover3PlActivity() {

    companion object {
        private const val EXTRA_THREE_PL = "three_pl"
        private const val EXTRA_SCANNED_PARCELS = "scanned_parcels"
        private const val EXTRA_LOST_PARCELS = "lost_parcels"

        /**
         * The lists are copied into ArrayList because putStringArrayListExtra only accepts
         * ArrayList. The ThreePl is read back with getSerializableExtra, so the round trip relies
         * on ThreePl being Serializable.
         */
        fun newIntent(
            context: Context,
            threePl: ThreePl,
            scannedParcels: List<String>,
            lostParcels: List<String>
        ): Intent {
            return Intent(context, ConfirmHandover3PlActivity::class.java)
                .putExtra(EXTRA_THREE_PL, threePl)
                .putStringArrayListExtra(EXTRA_SCANNED_PARCELS, ArrayList(scannedParcels))
                .putStringArrayListExtra(EXTRA_LOST_PARCELS, ArrayList(lostParcels))
        }
    }

    /**
     * Assigned in getContentView during onCreate. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityConfirmHandoverBinding

    /**
     * Read once, on first use. A missing extra, or one of another type, falls back to a default
     * ThreePl(), so the name shown and the code sent come from that default.
     */
    private val threePl: ThreePl by lazy {
        intent.getSerializableExtra(EXTRA_THREE_PL) as? ThreePl ?: ThreePl()
    }

    /**
     * A missing extra gives an empty list, so the count shows 0 and the adapter gets nothing to
     * show.
     */
    private val scannedParcels: List<String> by lazy {
        intent.getStringArrayListExtra(EXTRA_SCANNED_PARCELS) ?: emptyList()
    }

    private val lostParcels: List<String> by lazy {
        intent.getStringArrayListExtra(EXTRA_LOST_PARCELS) ?: emptyList()
    }

    private val viewModel by viewModels<ConfirmHandoverViewModel>()

    private val parcelsAdapter = ParcelListAdapter()

    private fun getContentView(): View {
        binding = ActivityConfirmHandoverBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getPageName(): Int {
        return R.string.menu_handover_to_3pl
    }

    /**
     * The content view must be set first because setUpViews and the observers both touch binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        setUpViews()
        setUpObservers()
    }

    private fun setUpObservers() {
        // LoadSuccess only hides the loading overlay. The parcel list shown comes from the intent,
        // not from this state.
        viewModel.state.observeNonNull(this) {
            when (it) {
                ConfirmHandoverState.Loading -> showLoading()
                is ConfirmHandoverState.LoadSuccess -> hideLoading()
                is ConfirmHandoverState.LoadFailed -> {
                    hideLoading()
                    showToast(R.string.error_load_scanned_parcels)
                }
            }
        }
        // Finishing and Unscanning show progress, and each outcome event hides it again.
        // ClearSuccess leaves the screen through onBackPressed after a cancel has cleared the
        // parcels.
        viewModel.event.observeNonNull(this) {
            when (it) {
                ConfirmHandoverEvent.Finishing -> showLoading(getString(R.string.msg_finishing_handover))
                ConfirmHandoverEvent.Unscanning -> showLoading(getString(R.string.unscanning_parcel))
                ConfirmHandoverEvent.ClearSuccess -> {
                    hideLoading()
                    onBackPressed()
                }
                is ConfirmHandoverEvent.ClearFailed -> {
                    hideLoading()
                    showErrorClearParcels()
                }
                is ConfirmHandoverEvent.FinishSuccess -> {
                    hideLoading()
                    showHandoverSuccessDialog()
                }
                is ConfirmHandoverEvent.FinishFailed -> {
                    hideLoading()
                    showErrorHandoverFailed()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpViews() {
        // lost parcels warning
        binding.layoutWarning.tvMessage.text = LocaleUtils.getQuantityString(
            this,
            R.plurals.format_parcels_lost,
            lostParcels.size,
            lostParcels.size
        ).toHtml()
        binding.layoutWarning.root.setVisible(lostParcels.isNotEmpty())
        binding.layoutWarning.btnView.setOnClickListener {
            val intent = HandoverLostParcelsActivity.newIntent(this, lostParcels)
            startActivity(intent)
        }

        // handover info
        binding.tv3pl.text = threePl.name
        binding.tvParcelsCount.text = scannedParcels.size.toString()

        // list of scanned parcels
        binding.rvParcels.layoutManager = LinearLayoutManager(this)
        binding.rvParcels.adapter = parcelsAdapter
        parcelsAdapter.submitList(scannedParcels)
        // Tapping the header toggles the list between visible and gone and swaps the arrow icon to
        // match.
        binding.layoutParcels.setOnClickListener {
            if (binding.rvParcels.isVisible()) {
                binding.rvParcels.gone()
                binding.imgArrow.setImageResource(R.drawable.ic_expand)
            } else {
                binding.rvParcels.visible()
                binding.imgArrow.setImageResource(R.drawable.ic_collaspe)
            }
        }

        // courier info
        binding.etCourierName.addAfterTextChangedListener {
            updateButtonFinishState()
        }
        binding.etCourierId.addAfterTextChangedListener {
            updateButtonFinishState()
        }

        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}

            override fun onSigned() {
                updateButtonFinishState()
            }

            override fun onClear() {
                updateButtonFinishState()
            }
        })

        // buttons
        binding.btnFinish.setOnClickListener {
            // An empty path is the sentinel for a failed save. In that case a snackbar is shown
            // and finishHandover is never called.
            lifecycleScope.launch {
                val signatureFile = getSignatureFilePath()
                if (signatureFile.isEmpty()) {
                    binding.rootView.showSnackbar(getString(R.string.error_save_signature))
                    return@launch
                }
                // Argument order is ThreePl code, parcels, courier id, then courier name, then
                // signature path. Both text fields are trimmed before sending.
                viewModel.finishHandover(
                    threePl.code,
                    scannedParcels,
                    binding.etCourierId.text?.trim().toString(),
                    binding.etCourierName.text?.trim().toString(),
                    signatureFile
                )
            }

        }
        binding.btnCancel.setOnClickListener {
            showCancelConfirmDialog()
        }
        binding.btnClear.setOnClickListener {
            binding.signaturePad.clear()
        }
    }

    /**
     * The positive button runs cancelHandover on all scanned parcels. Its outcome is handled by
     * the ClearSuccess and ClearFailed branches in setUpObservers.
     */
    private fun showCancelConfirmDialog() {
        this.showWarningDialog(
            title = getString(R.string.title_cancel_inbound),
            message = getString(R.string.msg_cancel_inbound),
            positiveButton = R.string.btn_clear_all,
            negativeButton = R.string.btn_cancel,
            handlePositiveClick = { _, _ ->
                viewModel.cancelHandover(scannedParcels)
            }
        )
    }

    private fun showErrorClearParcels() {
        this.showErrorDialog(
            title = getString(R.string.title_clear_parcels_failed),
            message = getString(R.string.error_unscan_parcel),
            positiveButton = R.string.ok
        )
    }

    private fun showErrorHandoverFailed() {
        this.showErrorDialog(
            title = getString(R.string.menu_handover_to_3pl),
            message = getString(R.string.error_finish_handover),
            positiveButton = R.string.ok
        )
    }

    /**
     * Confirming starts HomeActivity with CLEAR_TOP and NEW_TASK, so an existing HomeActivity
     * instance has the activities above it cleared. This screen does not call finish itself.
     */
    private fun showHandoverSuccessDialog() {
        this.showSuccessDialog(
            title = getString(R.string.title_handover_complete),
            message = getString(R.string.msg_handover_success),
            positiveButton = R.string.ok,
            handlePositiveClick = { _, _ ->
                val intent = HomeActivity.newIntent(this)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                startActivity(intent)
            }
        )
    }

    /**
     * The signature is written into the app's filesDir as a file named SIGNATURE_ followed by the
     * current milliseconds and .jpg, so successive saves do not collide. A null result from
     * saveBitmap becomes the empty string that the Finish handler checks.
     */
    private fun getSignatureFilePath(): String {
        val bitmap = binding.signaturePad.signatureBitmap
        return ImageUtils.saveBitmap(
            path = "${filesDir.path}/",
            fileName = "SIGNATURE_${System.currentTimeMillis()}.jpg",
            bitmap = bitmap
        ) ?: ""
    }

    /**
     * All three conditions must hold. For example, a courier id of only spaces trims to empty and
     * keeps Finish disabled, as does a pad that has just been cleared.
     */
    private fun updateButtonFinishState() {
        binding.btnFinish.isEnabled = binding.etCourierId.text?.trim().toString().isNotEmpty()
                && binding.etCourierName.text?.trim().toString().isNotEmpty()
                && !binding.signaturePad.isEmpty
    }
}

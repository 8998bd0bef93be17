/*
 * Shows the details of one parcel that arrives in the launching intent, read as a DopParcel or a
 * CpParcel depending on a boolean extra. setUpViews picks a status label and which action buttons
 * to show from the parcel's state, fills a two-column grid of label and value pairs, and wires
 * each button to another screen or to the view model. Mark-as-found goes through
 * ParcelInfoViewModel, and its state stream drives the loading indicator, the toasts and a success
 * dialog that ends the screen with RESULT_OK. onCreate builds the views, then observes, then asks
 * the view model to load the current station, which the inbound button reads later.
 */
package com.zalnotra.lopstation.feature.parcelinfo.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityParcelInfoBinding
import com.zalnotra.lopstation.feature.collect.detail.CustomerDetailOtpFragment
import com.zalnotra.lopstation.feature.collect.fail.FailCollectionActivity
import com.zalnotra.lopstation.feature.dop.inbound.InboundActivity
import com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel.ParcelInfoState
import com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel.ParcelInfoViewModel
import com.zalnotra.lopstation.feature.parcelinfo.scanning.SearchByScanningActivity
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.isCpWaitingForPickup
import com.zalnotra.lopstation.model.isCollected
import com.zalnotra.lopstation.model.isExpired
import com.zalnotra.lopstation.model.isHandover
import com.zalnotra.lopstation.model.isLost
import com.zalnotra.lopstation.model.isWaitingForPickup
import com.zalnotra.lopstation.model.isWaitingToCollect
import com.zalnotra.lopstation.model.notInbounded
import com.zalnotra.lopstation.uikit.showSuccessDialog
import com.zalnotra.lopstation.util.copyTextToClipboard
import com.zalnotra.lopstation.util.formatTime
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showToast
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParcelInfoActivity : Hilt_ParcelInfoActivity() {

    /**
     * Assigned only in getContentView, so that must have run before setUpViews touches any view.
     */
    private lateinit var binding: ActivityParcelInfoBinding
    /**
     * Defaults to true when the extra is missing, and also decides which parcel type the extra is
     * cast to.
     */
    private val isDOP: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_DOP, true) }
    /**
     * The safe cast gives null when the extra is missing or its type does not match isDOP, for
     * example a CpParcel sent with isDOP true; setUpViews then closes the screen.
     */
    private val parcelInfo: ParcelInfo? by lazy {
        if (isDOP) {
            intent.getSerializableExtra(EXTRA_PARCEL_INFO) as? DopParcel
        } else {
            intent.getSerializableExtra(EXTRA_PARCEL_INFO) as? CpParcel
        }
    }
    private val viewModel: ParcelInfoViewModel by viewModels()

    private fun setUpObservers() {
        // Only error, loading and mark-as-found states are handled; any other state is ignored.
        viewModel.state.observeNonNull(this) { it.run {
            when (this) {
                is ParcelInfoState.Error -> showToast(throwable.message)
                is ParcelInfoState.LoadingHiding -> hideLoading()
                is ParcelInfoState.LoadingShowing -> showLoading()
                is ParcelInfoState.MarkAsFoundFail -> {
                    showToast(getString(R.string.mark_as_found_failed_message))
                }
                is ParcelInfoState.MarkAsFoundSuccess -> {
                    // Confirming the dialog sets RESULT_OK and closes, so a caller that used the
                    // launcher overload of start gets a result.
                    showSuccessDialog(
                        title = getString(R.string.mark_as_found_success_title),
                        message = getString(R.string.mark_as_found_success_message),
                        positiveButton = R.string.ok,
                        handlePositiveClick = { _, _ ->
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    )
                }
                else -> {}
            }
        } }
    }

    private fun setUpViews() {
        // finish does not stop this method, so the return is needed to avoid using a null parcel.
        val parcel = parcelInfo ?: run {
            finish()
            return
        }
        binding.tvTrackingNumber.text = parcel.trackingNumber
        val detailList = mutableListOf<Pair<String, String?>>()
        // A timestamp of zero or less is treated as unset and shown as an empty string.
        val inboundAt = if (parcel.inboundedAt > 0) {
            parcel.inboundedAt.formatTime(FORMAT_DATE_TIME)
        } else {
            ""
        }
        // Both parcel types start with the same inbound time, inbounder and cage fields; the
        // remaining rows differ by type.
        if (parcel is DopParcel) {
            detailList += mutableListOf(
                getString(R.string.inbounded_at) to inboundAt,
                getString(R.string.by) to parcel.inboundedBy,
                getString(R.string.age) to parcel.ageGroup,
                getString(R.string.cage_number) to parcel.cageNumber,
                getString(R.string.third_party_logistics) to parcel.pickup3pl,
            )
            // The first matching branch wins, so a lost parcel offers only Mark Found even if it
            // is also not inbounded.
            when {
                parcel.isLost() -> {
                    binding.tvStatus.text = getString(R.string.lost)
                    binding.btnFail.gone()
                    binding.btnCollect.gone()
                    binding.btnInbound.gone()
                    binding.btnMarkFound.visible()
                }
                // A parcel that is not inbounded hides the detail grid and its divider and offers
                // only Inbound.
                parcel.notInbounded() -> {
                    binding.tvStatus.text = getString(R.string.waiting_for_inbound)
                    binding.btnFail.gone()
                    binding.btnCollect.gone()
                    binding.btnInbound.visible()
                    binding.rvDetails.gone()
                    binding.ivDivider1.gone()
                    binding.btnMarkFound.gone()
                }
                else -> {
                    // Status text comes from a string resource only for waiting-for-pickup; any
                    // other status shows its raw value.
                    binding.tvStatus.text = if (parcel.isWaitingForPickup()) {
                        getString(R.string.dop_waiting_pickup)
                    } else {
                        parcel.status.value
                    }
                    binding.btnFail.gone()
                    binding.btnCollect.gone()
                    binding.btnInbound.gone()
                    binding.btnMarkFound.gone()
                    binding.rvDetails.visible()
                    binding.ivDivider2.gone()
                }
            }
        } else if (parcel is CpParcel) {
            // Age is shown only when it is positive, so an age of 0 appears as an empty cell.
            detailList += mutableListOf(
                getString(R.string.inbounded_at) to inboundAt,
                getString(R.string.by) to parcel.inboundedBy,
                getString(R.string.age) to if (parcel.age > 0) {
                    "${parcel.age}"
                } else {
                    ""
                },
                getString(R.string.cage_number) to parcel.cageNumber,
                getString(R.string.customer_name) to parcel.customerName,
                getString(R.string.order_no) to parcel.orderNumber
            )
            // Checked in order: lost, then finished or pickup states, then collectable states,
            // then not inbounded. A parcel that is both expired and not inbounded gets the Fail
            // and Collect buttons.
            when {
                parcel.isLost() -> {
                    binding.tvStatus.text = getString(R.string.lost)
                    binding.btnFail.gone()
                    binding.btnCollect.gone()
                    binding.btnInbound.gone()
                    binding.btnMarkFound.visible()
                }
                // This branch leaves the detail grid and dividers as the layout defines them.
                parcel.isHandover() || parcel.isCollected() || parcel.isCpWaitingForPickup() -> {
                    binding.tvStatus.text = when {
                        parcel.isHandover() -> {
                            getString(R.string.menu_handover_to_3pl)
                        }
                        parcel.isCollected() -> {
                            getString(R.string.customer_collect)
                        }
                        else -> {
                            getString(R.string.cp_waiting_for_pickup)
                        }
                    }
                    binding.btnFail.gone()
                    binding.btnCollect.gone()
                    binding.btnInbound.gone()
                    binding.btnMarkFound.gone()
                }
                // Waiting-to-collect and expired parcels are the only cases that show Fail and
                // Collect; an expired parcel shows its raw status value.
                parcel.isWaitingToCollect() || parcel.isExpired() -> {
                    binding.tvStatus.text = if (parcel.isWaitingToCollect()) {
                        getString(R.string.waiting_for_collection)
                    } else {
                        parcel.status.value
                    }
                    binding.btnFail.visible()
                    binding.btnCollect.visible()
                    binding.btnInbound.gone()
                    binding.btnMarkFound.gone()
                    binding.rvDetails.visible()
                }
                // Reached only when none of the states above match.
                parcel.notInbounded() -> {
                    binding.tvStatus.text = getString(R.string.waiting_for_inbound)
                    binding.btnFail.gone()
                    binding.btnCollect.gone()
                    binding.btnInbound.visible()
                    binding.rvDetails.gone()
                    binding.ivDivider1.gone()
                    binding.btnMarkFound.gone()
                }
                else -> {
                    binding.tvStatus.text = parcel.status.value
                    binding.btnFail.gone()
                    binding.btnCollect.gone()
                    binding.btnInbound.gone()
                    binding.btnMarkFound.gone()
                    binding.rvDetails.visible()
                    binding.ivDivider2.gone()
                }
            }
        }
        // Values may be null or empty; the grid lays the pairs out two per row.
        val adapter = DetailsAdapter(detailList)
        binding.rvDetails.layoutManager = GridLayoutManager(this, 2)
        binding.rvDetails.adapter = adapter
        binding.tvCopy.setOnClickListener {
            copyTextToClipboard(
                parcel.trackingNumber,
                getString(R.string.copied_tracking_number)
            )
        }
        // The outcome arrives through the state observer as MarkAsFoundSuccess or MarkAsFoundFail.
        binding.btnMarkFound.setOnClickListener {
            viewModel.markAsFound(isDOP, parcel.trackingNumber)
        }
        binding.btnDone.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // This screen closes without setting a result, so the scanning screen replaces it.
        binding.btnScanOther.setOnClickListener {
            SearchByScanningActivity.start(this, isDOP)
            finish()
        }
        // This screen stays open underneath the fail-collection screen.
        binding.btnFail.setOnClickListener {
            FailCollectionActivity.start(this, parcel.trackingNumber)
        }
        binding.btnCollect.setOnClickListener {
            showOTPDialog(parcel.trackingNumber)
        }
        // The station is read at click time and relies on loadCurrentStation having been called in
        // onCreate.
        binding.btnInbound.setOnClickListener {
            InboundActivity.start(this, isDOP, viewModel.getStation().supportCustomerReturn)
        }
    }

    private fun showOTPDialog(trackingNo: String) {
        // The tag names this dialog in the fragment manager.
        val customFragment = CustomerDetailOtpFragment.newInstance(trackingNo)
        customFragment.show(supportFragmentManager, "customer-detail-otp-fragment")
    }

    companion object {
        /**
         * Shared by both start overloads and by the lazy reads above, so the keys must stay the
         * same.
         */
        private const val EXTRA_PARCEL_INFO = "EXTRA_PARCEL_INFO"
        private const val EXTRA_IS_DOP = "EXTRA_IS_DOP"
        /**
         * Day/month/year over a 24-hour clock (HH) on a second line; 14:05:09 on 3 Feb 2024 shows
         * as 03/02/2024 then 14:05:09.
         */
        private const val FORMAT_DATE_TIME = "dd/MM/yyyy\nHH:mm:ss"

        /**
         * Launches through an ActivityResultLauncher so that the caller receives the RESULT_OK set
         * on Done or after a successful mark-as-found.
         */
        fun start(
            startForResult: ActivityResultLauncher<Intent>,
            context: Activity,
            parcelInfo: ParcelInfo,
            isDOP: Boolean
        ) {
            val intent = Intent(context, ParcelInfoActivity::class.java).apply {
                putExtra(EXTRA_PARCEL_INFO, parcelInfo)
                putExtra(EXTRA_IS_DOP, isDOP)
            }
            startForResult.launch(intent)
        }

        /**
         * Plain start with no result callback, so the RESULT_OK this screen sets reaches no
         * caller.
         */
        fun start(context: Context, isDop: Boolean, parcelInfo: ParcelInfo) {
            val intent = Intent(context, ParcelInfoActivity::class.java).apply {
                putExtra(EXTRA_IS_DOP, isDop)
                putExtra(EXTRA_PARCEL_INFO, parcelInfo)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Supplies the string resource for the page name.
     */
    override fun getPageName(): Int {
        return R.string.menu_parcel_info
    }

    /**
     * Inflates the binding and hands its root back as the screen's content, which also initialises
     * binding.
     */
    override fun getContentView(): View {
        binding = ActivityParcelInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Views are built before observing, and the station load comes last, so state changes from the
     * load are seen by an active observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        setUpObservers()
        viewModel.loadCurrentStation()
    }
}

/*
 * Runs a cage-based parcel inbound scanning screen. It reads a cage identifier from the launching
 * intent, sends camera, laser and search-picked barcodes to InboundScannerViewModel, and renders
 * what that view model reports back on two LiveData streams. The state stream drives the camera
 * toggle, the search hint and the bottom sheet of scanned parcels. The event stream drives loading
 * overlays, sounds, alerts, warning banners and navigation. The scanner view is paused while a
 * scan is in flight and resumed after each outcome except a duplicate, which waits for the user's
 * choice in the alerter. Subclasses must assign viewModel in initViewModel before the observers
 * attach, and supply the confirm navigation and the scan error alert.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner

import android.os.Handler
import android.os.Looper
import android.text.Html
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityInboundScannerBinding
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcelListAdapter
import com.zalnotra.lopstation.feature.base.inboundscanner.view.showClearConfirmDialog
import com.zalnotra.lopstation.feature.base.inboundscanner.view.showDuplicatedScanWarning
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.InboundScannerEvent
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.InboundScannerState
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.InboundScannerViewModel
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.SearchParcelData
import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.isRtsParcel
import com.zalnotra.lopstation.feature.base.xiniaoscanner.XiniaoScannerView
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.feature.parcelinfo.scanning.ResultSearchAdapter
import com.zalnotra.lopstation.feature.printing.PrintPreviewActivity
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.uikit.showErrorDialog
import com.zalnotra.lopstation.util.clearDrawables
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.hideKeyboard
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.setLeftDrawable
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showToast
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class InboundScannerActivity : Hilt_InboundScannerActivity() {
    /**
     * Evaluated on first read, for example in onResume or when the Init state is bound. A launch
     * without a string EXTRA_CAGE therefore fails at that point with an Exception, not when the
     * activity is created.
     */
    val cageNumber: String by lazy {
        intent.getStringExtra(EXTRA_CAGE)
            ?: throw Exception("Cage must not be empty")
    }
    /**
     * Assigned only by the subclass's initViewModel. Any read before that call, including by
     * setUpObservers, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: InboundScannerViewModel
    lateinit var binding: ActivityInboundScannerBinding

    /**
     * Built when the activity is constructed, before viewModel exists. The retry lambda only reads
     * viewModel when a row's retry is tapped, which is after setUpView has run.
     */
    val scannedParcelAdapter = ScannedParcelListAdapter(
        onRetryScan = {
            viewModel.retryFailedRtsParcels()
        }
    )

    /**
     * Bound to the main looper so the hide runnable touches views on the UI thread. Keeping a
     * single runnable instance lets showWarningMessage cancel a pending hide with removeCallbacks.
     */
    private val warningHandler = Handler(Looper.getMainLooper())
    private val hideWarningRunnable = Runnable { hideWarningMessage() }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen, such as the AWB print preview,
        // reloads this cage's scanned parcels.
        viewModel.init(cageNumber)
    }

    override fun setUpView() {
        binding = ActivityInboundScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before setUpObservers, which reads viewModel to attach its observers.
        initViewModel()
        setUpToolbar()
        setUpObservers()
        binding.btnEnableCamera.setOnClickListener {
            // Requests the opposite of the current camera flag. Before any state has arrived,
            // isScannerEnable reports true, so the first tap asks to disable the camera.
            viewModel.setCameraEnable(!isScannerEnable())
        }
        binding.searchView.setUp(
            onItemClicked = {
                binding.rootView.hideKeyboard()
                if (it is SearchParcelData) {
                    viewModel.scan(it.trackingNumber)
                }
            },
            resultSearchAdapter = ResultSearchAdapter(),
            onSearching = { query ->
                viewModel.search(query)
            }
        )
        binding.alerter.setOnAlertDismiss {
            // Resumes the scanner whenever an alert is dismissed, including a duplicate warning
            // closed without pressing either choice.
            getScannerView().resumeScanning()
        }
    }

    abstract fun gotoConfirmInbound()

    abstract fun initViewModel()

    private fun setUpObservers() {
        viewModel.state.observeNonNull(this) { it.run {
            // These shared fields are applied for every state subtype before the per-subtype
            // branch below.
            if (enableCameraScanner) {
                startScanning()
            } else {
                stopScanning()
            }
            binding.btnEnableCamera.setVisible(hasLaserScanner)
            binding.btnEnableCamera.setText(
                if (enableCameraScanner) R.string.disable_camera else R.string.enable_camera
            )
            binding.searchView.setVisible(!disableSearch)
            if (searchFullTrackingNumber) {
                binding.searchView.setHint(R.string.hint_search_by_tracking_numbers)
            } else {
                binding.searchView.setHint(R.string.any_4_digits_of_parcel)
            }
            // Init binds an empty sheet using the intent's cage, and a successful load binds the
            // cage and parcels carried by the state. A failed load shows a retry dialog, and any
            // other state leaves the sheet as it was.
            when (this) {
                InboundScannerState.Init -> {
                    bindBottomSheet(cage = cageNumber)
                }

                is InboundScannerState.LoadScannedParcelsSuccess -> {
                    bindBottomSheet(
                        cage = cage,
                        parcels = parcels
                    )
                }

                is InboundScannerState.LoadScannedParcelsFailed -> {
                    showErrorLoadScannedParcels()
                }
                else -> {}
            }
        } }
        viewModel.event.observeNonNull(this) { it.run {
            when (val event = this) {
                InboundScannerEvent.Scanning -> {
                    showLoading(getString(R.string.scanning_parcel))
                    getScannerView().pauseScanning()
                    hideWarningMessage()
                }

                is InboundScannerEvent.ScanSuccess -> {
                    hideLoading()
                    playSuccessSound()
                    getScannerView().resumeScanning()
                    // Warning precedence: a view model message wins. Otherwise a buyer drop-off
                    // shows its tracking number in bold on a white, icon-less banner with a Print
                    // AWB action that stays until replaced. Any other success clears the banner.
                    if (!event.warningMessage.isNullOrEmpty()) {
                        showWarningMessage(message = event.warningMessage)
                    } else if (event.scannedParcel.doType == DopInboundType.BUYER_DROP_OFF) {
                        showWarningMessage(
                            message = "<b>${event.scannedParcel.trackingNumber}</b>",
                            false,
                            R.drawable.bg_white_rounded,
                            null,
                            getString(R.string.print_awb),
                            onActionClicked = {
                                viewModel.downloadAwb(event.scannedParcel.trackingNumber)
                            }
                        )
                    } else {
                        hideWarningMessage()
                    }
                }

                is InboundScannerEvent.ScanFailed -> {
                    hideLoading()
                    showErrorAlert(event.trackingNumber, event.throwable)
                    playErrorSound()
                    getScannerView().resumeScanning()
                }

                is InboundScannerEvent.ScanDuplicate -> {
                    hideLoading()
                    binding.alerter.showDuplicatedScanWarning(
                        event.trackingNumber,
                        onConfirmed = {
                            viewModel.unscan(event.trackingNumber)
                        },
                        onIgnored = {
                            getScannerView().resumeScanning()
                        }
                    )
                    playErrorSound()
                }

                InboundScannerEvent.Unscanning -> {
                    showLoading(getString(R.string.unscanning_parcel))
                }

                is InboundScannerEvent.UnscanFailed -> {
                    hideLoading()
                    getScannerView().resumeScanning()
                    showToast(R.string.error_unscan_parcel)
                }

                is InboundScannerEvent.UnscanSuccess -> {
                    hideLoading()
                    getScannerView().resumeScanning()
                }

                InboundScannerEvent.ClearSuccess -> {
                    hideLoading()
                    // A successful clear leaves the screen through the normal back handling.
                    onBackPressed()
                }

                is InboundScannerEvent.ClearFailed -> {
                    hideLoading()
                    showToast(R.string.error_unscan_parcel)
                }

                is InboundScannerEvent.SearchParcelsSuccess -> {
                    binding.searchView.setData(event.trackingNumbers)
                }

                is InboundScannerEvent.SearchParcelsFailed -> {
                    showToast(R.string.search_parcels_failed)
                }

                InboundScannerEvent.GoToConfirmInbound -> {
                    gotoConfirmInbound()
                }

                is InboundScannerEvent.WarnRtsParcels -> {
                    // The plural resource receives rtsCount both as the quantity selector and as
                    // the format argument, so 3 RTS parcels yields the plural form filled with 3.
                    // The banner hides itself after 2 s.
                    showWarningMessage(
                        LocaleUtils.getQuantityString(
                            this@InboundScannerActivity,
                            R.plurals.format_parcels_rts,
                            event.rtsCount,
                            event.rtsCount
                        ),
                        isAutoHide = true
                    )
                }

                is InboundScannerEvent.GoToPreviewAwb -> {
                    PrintPreviewActivity.start(this@InboundScannerActivity, event.url)
                }

                is InboundScannerEvent.ShowPrintAwbError -> {
                    // Red background and error icon, no action button, auto-hidden after 2 s.
                    showWarningMessage(
                        message = getString(
                            R.string.print_awb_failed,
                            event.trackingNumber
                        ),
                        isAutoHide = true,
                        iconBackground = R.drawable.bg_red_rounded,
                        iconRes = R.drawable.ic_error
                    )
                }
            }
        } }
    }

    private fun setUpToolbar() {
        val toolbar = binding.layoutToolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(getPageName())
        }
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun showErrorLoadScannedParcels() {
        // Retry repeats the same cage load as onResume; cancel closes the activity.
        showErrorDialog(
            title = getString(getPageName()),
            message = getString(R.string.error_load_scanned_parcels),
            positiveButton = R.string.btn_retry,
            negativeButton = R.string.btn_cancel,
            handlePositiveClick = { _, _ ->
                viewModel.init(cageNumber)
            },
            handleNegativeClick = { _, _ ->
                finish()
            }
        )
    }

    abstract fun showErrorAlert(trackingNumber: String, throwable: Throwable)

    private fun hideWarningMessage() {
        binding.tvWarning.gone()
        binding.tvWarningAction.gone()
    }

    /**
     * The message is parsed as HTML, so callers can pass markup such as the bold tracking number.
     * By default the banner gets a warning background and icon, has no action, and stays until
     * hidden. A null iconRes removes any leftover drawable from an earlier warning.
     */
    private fun showWarningMessage(
        message: String,
        isAutoHide: Boolean = false,
        @DrawableRes iconBackground: Int = R.drawable.bg_warning_rounded,
        @DrawableRes iconRes: Int? = R.drawable.ic_warning,
        action: String = "",
        onActionClicked: (() -> Unit)? = null
    ) {
        with(binding.tvWarning) {
            text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            setBackgroundResource(iconBackground)
            visible()
            if (iconRes != null) {
                setLeftDrawable(iconRes)
            } else {
                clearDrawables()
            }
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_16)
            setPadding(padding, padding, padding, padding)
        }
        // The action button is shown only for a non-empty label. Its click invokes onActionClicked
        // when one was given and otherwise does nothing.
        if (action.isNotEmpty()) {
            binding.tvWarningAction.apply {
                text = action
                setOnClickListener {
                    onActionClicked?.invoke()
                }
                visible()
            }
        } else {
            binding.tvWarningAction.gone()
        }
        // Each new warning cancels any pending auto-hide timer from an earlier warning.
        warningHandler.removeCallbacks(hideWarningRunnable)
        if (isAutoHide) {
            // Auto hide warning message after 2s
            warningHandler.postDelayed(hideWarningRunnable, 2000L)
        }
    }

    /**
     * Zero parcels shows the scan prompt with no icon. For example, 3 parcels gives the
     * parcels-scanned plural formatted with 3 and a success check icon on the left.
     */
    private fun updateBottomSheetTitle(parcelsCount: Int) {
        if (parcelsCount == 0) {
            binding.layoutBottomSheet.tvTitle.apply {
                setText(R.string.title_scan_parcels_to_proceed)
                clearDrawables()
            }
        } else {
            binding.layoutBottomSheet.tvTitle.apply {
                text = LocaleUtils.getQuantityString(
                    this@InboundScannerActivity,
                    R.plurals.format_parcels_scanned,
                    parcelsCount,
                    parcelsCount
                )
                setLeftDrawable(R.drawable.ic_check_success)
            }
        }
    }

    override fun getScannerView(): XiniaoScannerView = binding.scannerView

    override fun isScannerEnable(): Boolean {
        val state = viewModel.state.value
        // A null state, before the first emission, counts as camera enabled.
        return state?.enableCameraScanner ?: true
    }

    override fun onBarcodeScanned(barcode: String, scanningMethod: ScanningMethod) {
        // Barcodes from the scanner view go through the same scan path as search picks, but also
        // carry how they were captured.
        viewModel.scan(barcode, scanningMethod)
    }

    /**
     * Called again on every successful load, so it must tolerate rebinding: the adapter and
     * listeners are simply reassigned and the list is resubmitted.
     */
    open fun bindBottomSheet(
        cage: String,
        parcels: List<ScannedParcel> = emptyList()
    ) {
        binding.layoutBottomSheet.apply {
            tvCage.text = getString(R.string.format_cage, cage)
            updateBottomSheetTitle(parcels.size)
            rvScannedParcels.layoutManager = LinearLayoutManager(this@InboundScannerActivity)
            rvScannedParcels.adapter = scannedParcelAdapter
            scannedParcelAdapter.submitList(parcels)
            // The tag holds the expanded flag. It is set to false only when missing, so an
            // expanded sheet stays expanded across rebinds after each scan.
            if (tvViewAll.tag == null) {
                tvViewAll.tag = false
            }
            val hasRtsParcels = parcels.any { it.isRtsParcel() }
            // Refresh-all appears only when the sheet is expanded and at least one parcel counts
            // as RTS under isRtsParcel.
            tvRefreshAll.setVisible(tvViewAll.tag as? Boolean == true && hasRtsParcels)
            // Re-registered on each bind so the captured hasRtsParcels matches the current list.
            // Each tap flips the tag and shows or hides the divider, list and refresh link
            // together with the arrow and label.
            tvViewAll.setOnClickListener {
                val isExpand = !(tvViewAll.tag as Boolean)
                bottomSheetDivider.setVisible(isExpand)
                tvRefreshAll.setVisible(isExpand && hasRtsParcels)
                rvScannedParcels.setVisible(isExpand)
                tvViewAll.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        0, if (isExpand) R.drawable.ic_arrow_up_2 else R.drawable.ic_arrow_down_2, 0, 0
                    )
                    text = getString(
                        if (isExpand) {
                            R.string.hide_scanned_parcels
                        } else {
                            R.string.view_all_scanned_parcels
                        }
                    )
                    tag = isExpand
                }
            }
            // Next and Clear are enabled only when at least one parcel has been scanned.
            btnNext.isEnabled = parcels.isNotEmpty()
            btnClear.isEnabled = parcels.isNotEmpty()
            btnClear.setOnClickListener {
                showClearConfirmDialog {
                    viewModel.clear()
                }
            }
            tvRefreshAll.setOnClickListener {viewModel.retryFailedRtsParcels()  }
        }
    }

    companion object {
        /**
         * Intent key read by cageNumber; launchers must put the cage under it as a String extra.
         */
        const val EXTRA_CAGE = "cage"
    }
}

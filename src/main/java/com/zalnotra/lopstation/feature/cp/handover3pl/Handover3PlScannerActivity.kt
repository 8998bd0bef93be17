/*
 * Runs the screen for scanning parcels to hand over to a third-party carrier. Barcodes from the
 * scanner view, or a result picked in the search view, go to the view model. The view model
 * answers in two streams: a state holding the camera flag, the carrier and the parcel map, and
 * one-off events for each step. The state drives the camera, the toggle button and the bottom
 * sheet. The events drive loading overlays, sounds, pausing and resuming the scanner, alerts, and
 * moving on to the confirmation screen.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityHandover3plScannerBinding
import com.zalnotra.lopstation.feature.base.inboundscanner.view.showClearConfirmDialog
import com.zalnotra.lopstation.feature.base.inboundscanner.view.showDuplicatedScanWarning
import com.zalnotra.lopstation.feature.base.xiniaoscanner.XiniaoScannerView
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.ConfirmHandover3PlActivity
import com.zalnotra.lopstation.feature.cp.handover3pl.view.Scanned3PlParcelListAdapter
import com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerEvent.*
import com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel
import com.zalnotra.lopstation.feature.parcelinfo.scanning.ResultSearchAdapter
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.model.ThreePl
import com.zalnotra.lopstation.repository.Scan3PlParcelException
import com.zalnotra.lopstation.uikit.showWarningDialog
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.hideKeyboard
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showToast
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Handover3PlScannerActivity : Hilt_Handover3PlScannerActivity() {
    
    /**
     * Assigned in setUpView; any use before that throws, so observers and listeners must only be
     * set up there or later.
     */
    private lateinit var binding: ActivityHandover3plScannerBinding

    val viewModel: Handover3PlScannerViewModel by viewModels()

    private lateinit var scannedParcelAdapter: Scanned3PlParcelListAdapter

    /**
     * Before the state has a first value this reports true, so the camera counts as enabled.
     */
    override fun isScannerEnable(): Boolean = viewModel.state.value?.enableCameraScanner ?: true

    // Xiniao Scanner
    override fun getScannerView(): XiniaoScannerView = binding.scannerView

    override fun getPageName(): Int = R.string.menu_handover_to_3pl

    /**
     * A search pick calls scan without a scanning method and relies on the view model's default
     * for it.
     */
    override fun onBarcodeScanned(barcode: String, scanningMethod: ScanningMethod) {
        viewModel.scan(barcode, scanningMethod)
    }

    override fun setUpView() {
        binding = ActivityHandover3plScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // The state observer reads scannedParcelAdapter, which is assigned further down in this
        // method.
        setUpObservers()

        // Search view
        binding.searchView.setUp<Any>(
            onItemClicked = {
                this@Handover3PlScannerActivity.binding.rootView.hideKeyboard()
                viewModel.scan(it.toString())
            },
            onSearching = { keyword -> viewModel.search(keyword) },
            resultSearchAdapter = ResultSearchAdapter(),
        )

        // Scanned parcels layout
        scannedParcelAdapter = Scanned3PlParcelListAdapter()
        binding.layoutBottomSheet.rvScannedParcels.apply {
            layoutManager = LinearLayoutManager(this@Handover3PlScannerActivity)
            adapter = scannedParcelAdapter
        }

        // Enable/Disable camera
        binding.btnEnableCamera.setOnClickListener {
            // Flips the current flag: with no state yet, !true asks to disable the camera.
            viewModel.setCameraEnable(!isScannerEnable())
        }
    }

    private fun setUpObservers() {
        // Every state emission starts or stops the camera and rebinds the whole bottom sheet.
        viewModel.state.observeNonNull(this) { state ->
            if (state.enableCameraScanner) {
                startScanning()
            } else {
                stopScanning()
            }
            binding.btnEnableCamera.apply {
                setVisible(state.hasLaserScanner)
                setText(
                    if (state.enableCameraScanner) R.string.disable_camera
                    else R.string.enable_camera
                )
            }
            bindScannedParcels(state.three3Pl, state.handoverParcels)
        }

        viewModel.event.observeNonNull(this) { event ->
            when (event) {
                // Pausing stops a second barcode being read while one scan is in progress. Every
                // outcome below resumes it except ScanDuplicate, which resumes only when the
                // warning is ignored.
                Scanning -> {
                    showLoading(getString(R.string.scanning_parcel))

                    getScannerView().pauseScanning()
                }
                is ScanSuccess -> {
                    hideLoading()
                    playSuccessSound()

                    getScannerView().resumeScanning()
                }
                is ScanFailed -> {
                    hideLoading()
                    playErrorSound()
                    showErrorAlert(event.trackingNumber, event.throwable)

                    getScannerView().resumeScanning()
                }
                is ScanDuplicate -> {
                    hideLoading()
                    // Confirming the warning unscans the parcel. The scanner then stays paused
                    // until UnscanSuccess or UnscanFailed resumes it.
                    binding.alerter.showDuplicatedScanWarning(
                        event.trackingNumber,
                        onConfirmed = {
                            viewModel.unscan(event.trackingNumber)
                        },
                        onIgnored = {
                            getScannerView().resumeScanning()
                        },
                    )
                    playErrorSound()
                }

                is SearchParcelsFailed -> showToast(R.string.search_parcels_failed)
                is SearchParcelsSuccess -> binding.searchView.setData(event.trackingNumbers)

                // No pause here, because the duplicate path that leads to an unscan has already
                // paused the scanner.
                Unscanning -> {
                    showLoading(getString(R.string.unscanning_parcel))
                }
                is UnscanSuccess -> {
                    hideLoading()
                    getScannerView().resumeScanning()
                }
                is UnscanFailed -> {
                    hideLoading()
                    getScannerView().resumeScanning()
                    showToast(R.string.error_unscan_parcel)
                }

                MarkingLost -> showLoading(getString(R.string.msg_marking_lost))
                is MarkLostFailed -> {
                    hideLoading()
                    showToast(R.string.error_mark_lost_unscanned_parcels)
                }
                // The confirmation screen reads the lists after marking, so parcels just marked
                // lost appear in them.
                MarkLostSuccess -> {
                    hideLoading()
                    gotoConfirmHandover()
                }

                ClearSuccess -> {
                    hideLoading()
                    // After a successful clear the screen is left through the normal back
                    // handling.
                    onBackPressed()
                }
                is ClearFailed -> {
                    hideLoading()
                    showToast(R.string.error_unscan_parcel)
                }
            }
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.layoutToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(getPageName())
        }

        binding.layoutToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun bindScannedParcels(
        threePl: ThreePl?,
        handoverParcels: LinkedHashMap<String, Boolean>,
    ) = binding.layoutBottomSheet.apply {
        // An empty map shows only the empty layout, and none of the listeners below are set until
        // a parcel arrives.
        if (handoverParcels.isEmpty()) {
            layoutEmpty.visible()
            layoutScannedParcels.gone()
        } else {
            layoutEmpty.gone()
            layoutScannedParcels.visible()

            // Counts entries whose value is true against all entries. For example, {A=true,
            // B=false, C=true} gives 2 and 3.
            tvParcelsCount.setText(
                getString(
                    R.string.format_parcels_scanned_3pl,
                    handoverParcels.count { it.value },
                    handoverParcels.size
                )
            )
            tv3pl.text = threePl?.name

            // Keeps the insertion order of the LinkedHashMap, so the list shows parcels in the
            // order they were added.
            scannedParcelAdapter.submitList(
                handoverParcels.map { entry ->
                    entry.key to entry.value
                }
            )

            // Do not show detail at first
            if (tvViewAll.tag == null) tvViewAll.setTag(false)
            // Set again on every rebind, but the tag lives on the view, so the expanded or
            // collapsed choice survives state updates. For example, tag false gives isShow true,
            // which shows the divider and list, the up arrow and the hide text, and stores true.
            tvViewAll.setOnClickListener {
                val isShow = !(tvViewAll.tag as Boolean)
                divider.setVisible(isShow)
                rvScannedParcels.setVisible(isShow)
                tvViewAll.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        0, if (isShow) R.drawable.ic_arrow_up_2 else R.drawable.ic_arrow_down_2, 0, 0
                    )
                    setText(
                        if (isShow) R.string.hide_scanned_parcels
                        else R.string.view_all_scanned_parcels
                    )
                    tag = isShow
                }
            }
            btnClear.setOnClickListener {
                showClearConfirmDialog { viewModel.clear() }
            }
            btnNext.setOnClickListener {
                // Asked at click time, so the choice uses the latest view-model data rather than
                // this bound snapshot.
                val unscannedParcels = viewModel.getUnscannedParcels()
                if (unscannedParcels.isNotEmpty()) {
                    showMarkLostUnscannedParcelsDialog(unscannedParcels)
                } else {
                    gotoConfirmHandover()
                }
            }
        }
    }

    private fun gotoConfirmHandover() {
        // Both lists are read when navigating. A missing carrier is passed as a default ThreePl().
        val scannedParcels = viewModel.getScannedParcels()
        val unscannedParcels = viewModel.getUnscannedParcels()
        startActivity(
            ConfirmHandover3PlActivity.newIntent(
                this,
                viewModel.get3Pl() ?: ThreePl(),
                scannedParcels,
                unscannedParcels,
            )
        )
    }

    private fun showErrorAlert(trackingNumber: String, throwable: Throwable) {
        // ScanFailed must carry a Scan3PlParcelException, or this cast throws ClassCastException.
        // The when has no else branch, so every subtype needs a title here.
        val error = throwable as Scan3PlParcelException
        val title = when (error) {
            is Scan3PlParcelException.ParcelNotFound,
            Scan3PlParcelException.ParcelNotFoundOffline,
            -> getString(R.string.title_error_invalid_barcode)
            is Scan3PlParcelException.ParcelNotReady -> getString(R.string.title_error_parcel_not_ready)
            is Scan3PlParcelException.Unknown -> getString(R.string.title_error_scan_parcel_failed)
        }
        // An empty message falls back to the generic system error text.
        val detail = error.message.ifEmpty { getString(R.string.system_service_error) }

        binding.alerter.alertError(title, trackingNumber, detail)
    }

    /**
     * The size is passed twice: once to choose the plural form and once as the format argument.
     * Confirming starts markLost, whose MarkLostSuccess event then opens the confirmation screen.
     */
    private fun showMarkLostUnscannedParcelsDialog(unscannedParcels: List<String>) {
        showWarningDialog(
            title = LocaleUtils.getQuantityString(
                this@Handover3PlScannerActivity,
                R.plurals.format_parcels_not_scanned,
                unscannedParcels.size,
                unscannedParcels.size
            ),
            message = getString(R.string.msg_mark_lost_unscanned_parcels),
            positiveButton = R.string.btn_mark_lost_proceed,
            negativeButton = R.string.btn_cancel,
            handlePositiveClick = { _, _ -> viewModel.markLost(unscannedParcels) },
        )
    }

    companion object {
        /**
         * Carries no extras; the screen takes everything it needs from its view model.
         */
        fun newIntent(context: Context) = Intent(context, Handover3PlScannerActivity::class.java)
    }
}

/*
 * Lets the user find a parcel by scanning a barcode or typing a search, and reacts to the states
 * emitted by SearchByScanningViewModel. A scan goes through onBarcodeScanned to
 * getParcelByScanning, and a single-parcel success opens ParcelInfoActivity. Typed searches go to
 * getParcelListBySearching, and their results fill the search view. The result list is kept in
 * resultSearchParcels so that a clicked tracking number can be mapped back to its ParcelInfo.
 * Camera scanning follows state.enableCamera and the search view's onResultListChanged flag.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivitySearchByScanningBinding
import com.zalnotra.lopstation.feature.base.xiniaoscanner.XiniaoScannerView
import com.zalnotra.lopstation.feature.parcelinfo.details.ParcelInfoActivity
import com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel.SearchByScanningState
import com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel.SearchByScanningViewModel
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchByScanningActivity : Hilt_SearchByScanningActivity() {
    private val viewModel: SearchByScanningViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, because the result API needs
     * registration before the STARTED state; a RESULT_OK from ParcelInfoActivity also finishes
     * this screen.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) finish()
        }

    /**
     * Read lazily on first use, and true when the extra is missing; it is passed to both
     * view-model calls and to ParcelInfoActivity.
     */
    private val isDOP: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_DOP, true) }
    private lateinit var binding: ActivitySearchByScanningBinding
    /**
     * Null until the first ParcelListSuccess; the search view holds only tracking numbers, so this
     * list is needed to find the clicked parcel.
     */
    private var resultSearchParcels: List<ParcelInfo>? = null

    override fun setUpView() {
        // Must run before the other setup steps, since all of them read the lateinit binding.
        binding = ActivitySearchByScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()
        setUpObservers()
        setUpViews()
    }

    override fun getPageName(): Int = R.string.search_by_scanning

    private fun setUpObservers() {
        // Every state, whatever its subtype, first re-applies the camera on/off setting, the
        // toggle's visibility and its label before the branch below.
        viewModel.state.observeNonNull(this) { state ->
            if (state.enableCamera) startScanning() else stopScanning()
            binding.btnEnableCamera.setVisible(state.hasLaserScanner)
            binding.btnEnableCamera.setText(
                if (state.enableCamera) R.string.disable_camera else R.string.enable_camera
            )

            when (state) {
                is SearchByScanningState.LoadingShowing -> showLoading()
                is SearchByScanningState.LoadingHiding -> hideLoading()
                is SearchByScanningState.ParcelInfoSuccess -> {
                    playSuccessSound()
                    ParcelInfoActivity.start(startForResult, this, state.parcel, isDOP)
                }
                is SearchByScanningState.ParcelInfoFailed -> {
                    playErrorSound()
                    binding.alerter.alertError(
                        getString(R.string.title_error_no_parcel_info),
                        state.trackingNumber,
                        getString(R.string.message_failed_scan)
                    )
                }
                is SearchByScanningState.ParcelListSuccess -> {
                    resultSearchParcels = state.parcels
                    // The strings keep the order of state.parcels.
                    binding.svInfo.setData(state.parcels.map { it.trackingNumber })
                }
                is SearchByScanningState.ParcelListFailed -> showToast(R.string.message_search_parcels_failed)
                is SearchByScanningState.Error -> {
                    showToast(state.throwable.message)
                }
            }
        }
    }

    private fun setUpToolbar() {
        binding.layoutToolbar.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setTitle(getPageName())
            }
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setUpViews() {
        with(binding) {
            // The clicked text is matched by tracking number. With duplicates, the first match
            // opens; nothing happens before a list arrives or when there is no match.
            svInfo.setUp(onItemClicked = { trackingNumber ->
                resultSearchParcels?.find { it.trackingNumber == trackingNumber }?.let {
                    ParcelInfoActivity.start(startForResult, this@SearchByScanningActivity, it, isDOP)
                }
            },
                onResultListChanged = {
                    if (it) stopScanning() else startScanning()
                },
                onSearching = { viewModel.getParcelListBySearching(isDOP, it) },
                resultSearchAdapter = ResultSearchAdapter())
            btnEnableCamera.setOnClickListener {
                // Sends the opposite of the current flag; before any state exists, isScannerEnable
                // returns true, so the first tap sends false.
                viewModel.setCameraEnable(!isScannerEnable())
            }
        }
    }

    /**
     * No state yet counts as camera enabled.
     */
    override fun isScannerEnable(): Boolean = viewModel.state.value?.enableCamera ?: true

    override fun onBarcodeScanned(barcode: String, scanningMethod: ScanningMethod) {
        viewModel.getParcelByScanning(isDOP, barcode, scanningMethod)
    }

    override fun getScannerView(): XiniaoScannerView = binding.scannerView

    companion object {
        /**
         * isDop travels in the intent extra that isDOP reads back.
         */
        fun start(context: Context, isDop: Boolean) {
            val intent = Intent(context, SearchByScanningActivity::class.java)
            intent.putExtra(EXTRA_IS_DOP, isDop)
            context.startActivity(intent)
        }

        private const val EXTRA_IS_DOP = "EXTRA_IS_DOP"
    }
}

/*
 * Provides the CP inbound scanning screen on top of the shared scanner activity. The caller passes
 * a count of pending parcels, and a positive count shows a warning with a link to the pending
 * parcels list. Scan failures arrive as ScanCpParcelException subtypes and are turned into an
 * alert title plus message. The Next button and gotoConfirmInbound both open confirm inbound in CP
 * mode for the current cage.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel
import com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundActivity
import com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel
import com.zalnotra.lopstation.feature.cp.pendingparcels.CpPendingParcelsActivity
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.repository.ScanCpParcelException
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.toHtml
import com.zalnotra.lopstation.util.visible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CpInboundScannerActivity : Hilt_CpInboundScannerActivity() {

    /**
     * Lazy, because the intent can only be read once the activity exists; a missing extra gives 0.
     */
    private val pendingParcels by lazy {
        intent.getIntExtra(EXTRA_PENDING_PARCELS, 0)
    }

    override fun getPageName(): Int {
        return R.string.cp_inbound
    }

    override fun initViewModel() {
        // The viewModels delegate is created by Hilt and then handed to the base class's viewModel
        // property.
        val cpViewModel: CpInboundScannerViewModel by viewModels()
        viewModel = cpViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tabs are hidden for CP inbound.
        binding.tabs.gone()
        binding.layoutBottomSheet.btnNext.setOnClickListener {
            gotoConfirmInbound()
        }
    }

    override fun bindBottomSheet(cage: String, parcels: List<ScannedParcel>) {
        super.bindBottomSheet(cage, parcels)

        // The warning is only made visible when the count is positive. For example, with 3 pending
        // parcels, 3 selects the plural form and also fills its placeholder, and the result is
        // rendered as HTML.
        if (pendingParcels > 0) {
            binding.layoutWarning.root.visible()
            binding.layoutWarning.tvMessage.text =
                LocaleUtils.getQuantityString(
                    this,
                    R.plurals.format_parcels_not_inbounded,
                    pendingParcels,
                    pendingParcels
                ).toHtml()
            binding.layoutWarning.btnView.setOnClickListener {
                startActivity(CpPendingParcelsActivity.newIntent(this))
            }
        }
    }

    /**
     * Precondition: throwable must be a ScanCpParcelException, or the cast throws
     * ClassCastException. After the cast, throwable is smart-cast, so the when below has no else
     * branch and must list every subtype; adding a subtype stops compilation until it is mapped to
     * a title here.
     */
    override fun showErrorAlert(trackingNumber: String, throwable: Throwable) {
        throwable as ScanCpParcelException
        val errorTitle: String = when (throwable) {
            is ScanCpParcelException.CageNotFound -> {
                getString(R.string.title_error_cage_not_found)
            }
            // The offline cases are singleton objects, so they are matched by equality rather than
            // with is.
            ScanCpParcelException.ParcelNotFoundOffline,
            is ScanCpParcelException.CpParcelNotFound -> {
                getString(R.string.title_error_invalid_barcode)
            }
            ScanCpParcelException.ParcelAlreadyInboundedOffline,
            is ScanCpParcelException.ParcelAlreadyInbound -> {
                getString(R.string.title_error_parcel_already_inbound)
            }
            is ScanCpParcelException.ParcelAlreadyScanned -> {
                getString(R.string.title_error_parcel_scanned_by_other)
            }
            is ScanCpParcelException.Cp3PlNotAllowedInbound,
            is ScanCpParcelException.ParcelStatusNotWhiteList,
            is ScanCpParcelException.StationNotActive,
            is ScanCpParcelException.TaskCannotInbound,
            is ScanCpParcelException.UrcCallFail,
            is ScanCpParcelException.ValidationError,
            is ScanCpParcelException.Unknown -> {
                getString(R.string.title_error_scan_parcel_failed)
            }
        }

        // An empty message falls back to the generic system service error text, so the alert never
        // shows a blank body.
        val errorMessage = if (throwable.message.isEmpty()) {
            getString(R.string.system_service_error)
        } else {
            throwable.message
        }

        binding.alerter.alertError(errorTitle, trackingNumber, errorMessage)
    }

    override fun gotoConfirmInbound() {
        // The cage comes from cageNumber, which the base class provides.
        startActivity(CpConfirmInboundActivity.newIntent(this, StationMode.CP, cageNumber))
    }

    companion object {
        private const val EXTRA_PENDING_PARCELS = "pending-parcels"

        /**
         * Puts the cage under the "cage" key and the pending parcel count under
         * EXTRA_PENDING_PARCELS.
         */
        fun newIntent(context: Context, cageNumber: String, pendingParcels: Int): Intent {
            return Intent(context, CpInboundScannerActivity::class.java)
                .putExtra("cage", cageNumber)
                .putExtra(EXTRA_PENDING_PARCELS, pendingParcels)
        }
    }
}

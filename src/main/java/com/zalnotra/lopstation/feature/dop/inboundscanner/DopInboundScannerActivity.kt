/*
 * Runs the drop-off inbound scanner screen for one cage. The launch intent carries the cage
 * number, whether customer returns are supported, and the starting inbound type, which onCreate
 * hands to the view model. When customer returns are supported, a tab for each DopInboundType lets
 * the user switch type, and every switch re-initialises the view model for the cage. The Next
 * button asks the view model to check pending RTS parcels. gotoConfirmInbound opens the confirm
 * screen for the chosen type, and showErrorAlert turns scan failures into titled alerts.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundActivity
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.repository.ScanDopParcelException
import com.zalnotra.lopstation.uikit.SimpleOnTabSelectedListener
import com.zalnotra.lopstation.util.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DopInboundScannerActivity : Hilt_DopInboundScannerActivity() {
    companion object {
        private const val EXTRA_SUPPORT_CUSTOMER_RETURN = "support_customer_return"
        private const val EXTRA_DROP_OFF_MODE = "drop_off_mode"

        /**
         * The mode is stored as its integer position, and onCreate and gotoConfirmInbound turn it
         * back into a type with DopInboundType.fromPosition; the cage number goes under the
         * literal key "cage".
         */
        fun newIntent(context: Context, cageNumber: String, supportCustomerReturn: Boolean, mode: DopInboundType): Intent = Intent(context, DopInboundScannerActivity::class.java)
                .putExtra("cage", cageNumber)
                .putExtra(EXTRA_SUPPORT_CUSTOMER_RETURN, supportCustomerReturn)
                .putExtra(EXTRA_DROP_OFF_MODE, mode.position)
    }

    override fun getPageName(): Int = R.string.menu_drop_off_inbound


    /**
     * The viewModels() delegate gives a view model scoped to this activity; assigning that type
     * here is what lets onCreate cast viewModel to DopInboundScannerViewModel.
     */
    override fun initViewModel() {
        val vm: DopInboundScannerViewModel by viewModels()
        viewModel = vm
    }

    override fun gotoConfirmInbound() {
        // The inbound type is read from the selected tab, so the confirm screen matches the tab
        // shown; with no tab selected it falls back to the intent's mode.
        val position = if (binding.tabs.selectedTabPosition >= 0) binding.tabs.selectedTabPosition else intent.getIntExtra(EXTRA_DROP_OFF_MODE, DopInboundType.SELLER_DROP_OFF.position)
        startActivity(DopConfirmInboundActivity.newIntent(this, StationMode.DOP, cageNumber, DopInboundType.fromPosition(position)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dopViewModel = viewModel as DopInboundScannerViewModel

        // Next does not open the confirm screen directly; it starts the view model's pending RTS
        // parcel check instead.
        binding.layoutBottomSheet.btnNext.setOnClickListener { dopViewModel.checkPendingRtsParcels() }
        scannedParcelAdapter.onPrintAwb = { trackingNumber -> viewModel.downloadAwb(trackingNumber) }

        // A missing extra falls back to SELLER_DROP_OFF. The type is set before any tabs are
        // built, so the view model has a type even when the tabs stay hidden.
        val tabType = intent.getIntExtra(EXTRA_DROP_OFF_MODE, DopInboundType.SELLER_DROP_OFF.position)
        dopViewModel.updateDoType(DopInboundType.fromPosition(tabType))

        val supportCustomerReturn = intent.getBooleanExtra(EXTRA_SUPPORT_CUSTOMER_RETURN, false)
        binding.tabs.setVisible(supportCustomerReturn)
        if (supportCustomerReturn) {
            // Tabs are added in values() order with their id set to the type's position, and
            // getTabAt below indexes by that insertion order.
            DopInboundType.values().forEach { type ->
                binding.tabs.addTab(
                        binding.tabs.newTab().setText(getString(type.titleId)).setId(type.position))
            }

            // An out-of-range tabType gives null and changes nothing. The tab is selected before
            // the listener is attached, so this first selection calls neither updateDoType nor
            // init.
            val tab = binding.tabs.getTabAt(tabType)
            tab?.select()

            // On each user tab change, updateDoType runs before init(cageNumber).
            binding.tabs.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    dopViewModel.updateDoType(DopInboundType.fromPosition(tab.position))
                    dopViewModel.init(cageNumber)
                }
            })
        }
    }

    /**
     * Each known ScanDopParcelException subtype has its own title. Unknown and any other throwable
     * share the generic scan-failed title.
     */
    override fun showErrorAlert(trackingNumber: String, throwable: Throwable) {
        val title = when (throwable) {
            is ScanDopParcelException.DopParcelNotFound -> getString(R.string.title_error_invalid_barcode)
            is ScanDopParcelException.Dop3plNotMatch -> getString(R.string.title_error_3pl_not_match)
            is ScanDopParcelException.ParcelAlreadyInbound -> getString(R.string.title_error_parcel_already_inbound)
            is ScanDopParcelException.ParcelScannedByOther -> getString(R.string.title_error_parcel_scanned_by_other)
            is ScanDopParcelException.ParcelStatusNotWhiteList -> getString(R.string.title_error_parcel_cannot_be_inbound)
            is ScanDopParcelException.StationIsNotDop -> getString(R.string.title_error_station_not_dop)
            is ScanDopParcelException.MerchantMdop -> getString(R.string.title_error_incorrect_dropoff)
            is ScanDopParcelException.CageNotFound -> getString(R.string.title_error_cage_not_found)
            is ScanDopParcelException.StationNotActive -> getString(R.string.title_error_station_not_active)
            is ScanDopParcelException.Unknown -> getString(R.string.title_error_scan_parcel_failed)
            else -> getString(R.string.title_error_scan_parcel_failed)
        }

        // A null or empty message becomes system_service_error, so the !! is reached only when the
        // message is non-empty.
        val message = if (throwable.message.isNullOrEmpty()) getString(R.string.system_service_error) else throwable.message!!

        binding.alerter.alertError(title, trackingNumber, message)
    }
}

/*
 * Shows pending inbound CP parcels on a shared parcel-list screen driven by
 * CpPendingParcelsViewModel. onCreate attaches the state observer and then starts the first load.
 * Each Loading, LoadSuccess or LoadFailed state toggles the progress bar and merges parcels into
 * the list. Search filters the list already held by the UI, and a long press on a tracking number
 * copies it to the clipboard.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.base.parcellist.ParcelListActivity
import com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsState
import com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel
import com.zalnotra.lopstation.util.copyTextToClipboard
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CpPendingParcelsActivity : Hilt_CpPendingParcelsActivity() {

    private val viewModel: CpPendingParcelsViewModel by viewModels()

    private fun setUpObservers() {
        viewModel.state.observeNonNull(this) {
            when (it) {
                is CpPendingParcelsState.Loading -> {
                    showProgressBar()
                }
                is CpPendingParcelsState.LoadSuccess -> {
                    hideProgressBar()
                    mergeParcelList(it.parcels)
                }
                is CpPendingParcelsState.LoadFailed -> {
                    hideProgressBar()
                    // An empty list is merged on failure so the list still gets an update before
                    // the error snackbar appears.
                    mergeParcelList(listOf())
                    binding.rootView.showSnackbar(R.string.error_load_pending_pickup_parcels)
                }
            }
        }

        // Events are not acted upon on this screen
        viewModel.event.observeNonNull(this) {}
    }

    override fun getPageName(): Int = R.string.title_pending_inbound

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before loadParcels is called below, so state changes from the
        // first load reach this screen.
        setUpObservers()
        binding.tvCopyGuide.visible()
        parcelListAdapter.onTrackingNumberLongPressed = { trackingNumber ->
            copyTextToClipboard(
                trackingNumber, getString(R.string.copied_tracking_number)
            )
        }
        loadParcels()
    }

    override fun loadParcels() = viewModel.loadParcels()

    /**
     * This is a no-op, so reaching the end of the list asks the view model for nothing more.
     */
    override fun loadMore() {}

    /**
     * Filtering works on the list the UI already holds and does not call the view model again.
     */
    override fun filterParcels(query: String) = uiFilterParcelList(query)

    companion object {
        fun newIntent(context: Context) = Intent(context, CpPendingParcelsActivity::class.java)
    }
}

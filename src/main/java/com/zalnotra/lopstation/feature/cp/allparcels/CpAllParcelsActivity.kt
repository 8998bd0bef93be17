/*
 * Builds on ParcelListActivity to show CpParcelsViewModel's parcels as a list of tracking numbers,
 * under the page name title_parcels_in_station. onCreate registers the state observer and then
 * asks the view model to load. Loading shows the progress bar. LoadSuccess merges the tracking
 * numbers into the list. LoadFailed merges an empty list and shows a snackbar. Filtering works
 * locally on the list that is already loaded, and loadMore does nothing.
 */
package com.zalnotra.lopstation.feature.cp.allparcels

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.base.parcellist.ParcelListActivity
import com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsState
import com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showSnackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CpAllParcelsActivity : Hilt_CpAllParcelsActivity() {
    companion object {
        /**
         * Builds an Intent with no extras, because the activity reads no arguments.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, CpAllParcelsActivity::class.java)
    }

    private val viewModel by viewModels<CpParcelsViewModel>()

    private fun setUpObservers() {
        viewModel.state.observeNonNull(this) {
            when (it) {
                CpParcelsState.Loading -> showProgressBar()
                is CpParcelsState.LoadSuccess -> {
                    hideProgressBar()
                    // Only tracking numbers reach the base list, and the other parcel fields are
                    // dropped here.
                    val list = it.parcels.map { it.trackingNumber }
                    mergeParcelList(list)
                }
                is CpParcelsState.LoadFailed -> {
                    hideProgressBar()
                    // On failure the base list gets an empty list, and the error is reported in a
                    // snackbar on the root view.
                    mergeParcelList(emptyList())
                    binding.rootView.showSnackbar(R.string.error_load_cp_parcels)
                }
            }
        }
        viewModel.event.observeNonNull(this) {
        }
    }

    override fun filterParcels(query: String) {
        // filter local from the data
        uiFilterParcelList(query)
    }

    override fun loadMore() {

    }

    override fun loadParcels() {
        viewModel.loadParcels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the first load is requested.
        setUpObservers()
        loadParcels()
    }

    override fun getPageName(): Int = R.string.title_parcels_in_station
}

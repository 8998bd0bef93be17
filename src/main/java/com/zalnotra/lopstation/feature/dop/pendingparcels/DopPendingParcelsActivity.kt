/*
 * Shows DOP parcels that are pending pickup on the shared parcel-list screen. The base activity
 * calls loadParcels, filterParcels and loadMore, which are forwarded to
 * DopPendingParcelsViewModel. The view model answers through its state LiveData, and the observer
 * maps each state to progress-bar changes and to lists of tracking numbers handed back to the base
 * class.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.base.parcellist.ParcelListActivity
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsState
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DopPendingParcelsActivity : Hilt_DopPendingParcelsActivity() {

  private val viewModel: DopPendingParcelsViewModel by viewModels()

  companion object {
    fun newIntent(context: Context): Intent {
      return Intent(context, DopPendingParcelsActivity::class.java)
    }
  }

  override fun getPageName(): Int {
    return R.string.title_pending_pickup
  }

  override fun filterParcels(query: String) {
    viewModel.filterParcels(query)
  }

  /**
   * Passes the base class's currentQuery along with the request for more parcels.
   */
  override fun loadMore() {
    viewModel.loadMoreParcels(currentQuery)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Observers are attached before the first load so that the states this load produces have a
    // receiver.
    setUpObservers()
    loadParcels()
  }

  override fun loadParcels() {
    viewModel.loadParcels()
  }

  private fun setUpObservers() {
    viewModel.state.observeNonNull(this) {
      when (val state = it) {
        DopPendingParcelsState.Loading -> {
          showProgressBar()
        }
        is DopPendingParcelsState.LoadSuccess -> {
          hideProgressBar()
          val parcelTrackingNumberList = state.parcels.map { it.trackingNumber }
          // Paged loads go through mergeParcelList with totalCount, while filter results below go
          // through setParcelList without a count.
          mergeParcelList(parcelTrackingNumberList, state.totalCount)
        }
        is DopPendingParcelsState.LoadFailed -> {
          hideProgressBar()
          // On failure, an empty merge still runs before the snackbar reports the error.
          mergeParcelList(emptyList())
          binding.rootView.showSnackbar(R.string.error_load_pending_pickup_parcels)
        }
        is DopPendingParcelsState.FilterSuccess -> {
          hideProgressBar()
          val parcelTrackingNumberList = state.parcels.map { it.trackingNumber }
          setParcelList(parcelTrackingNumberList)
        }
      }
    }

    // Events are observed with an empty handler, so none of them changes this screen.
    viewModel.event.observeNonNull(this) {}
  }

}

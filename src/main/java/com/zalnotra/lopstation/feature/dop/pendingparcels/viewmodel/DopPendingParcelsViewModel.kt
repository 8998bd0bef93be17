/*
 * Drives the pending-parcels screen by requesting pages from the use case and publishing each
 * outcome as a state. Every request first sets Loading, then sets LoadSuccess, FilterSuccess or
 * LoadFailed. currentPage and alreadyLastPage persist across calls. filterParcels and the public
 * loadParcels reset them, and they gate loadMoreParcels.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.dop.pendingparcels.usecase.GetDopPendingParcelsUseCase
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsState.FilterSuccess
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsState.LoadFailed
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsState.LoadSuccess
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsState.Loading
import com.zalnotra.lopstation.model.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DopPendingParcelsViewModel @Inject constructor(
    private val getDopPendingParcels: GetDopPendingParcelsUseCase
) : BaseViewModel<DopPendingParcelsState, DopPendingParcelsEvent>() {

    /**
     * Because the view model starts in Loading, loadMoreParcels returns early until a first
     * request has finished.
     */
    override val initialState: DopPendingParcelsState = Loading

    /**
     * Page last requested. Only loadMoreParcels advances it past 1.
     */
    private var currentPage = 1
    /**
     * Set once a page comes back empty. It blocks loadMoreParcels until one of the resets clears
     * it.
     */
    private var alreadyLastPage = false

    fun filterParcels(query: String) {
        currentPage = 1
        alreadyLastPage = false
        viewModelScope.launch {
            setState(Loading)
            // Uses the interface's default page 1, which matches the reset above.
            val result = getDopPendingParcels(query)
            if (result is Result.Success) {
                if (result.data.parcels.isEmpty()) {
                    alreadyLastPage = true
                }
                // Unlike LoadSuccess, FilterSuccess carries no totalCount.
                setState(FilterSuccess(result.data.parcels))
            } else if (result is Result.Error) {
                setState(LoadFailed(result.throwable))
            }
        }
    }

    fun loadMoreParcels(query: String) {
        // Every request sets Loading first, so the Loading check stops a second request while one
        // is running.
        if (alreadyLastPage || state.value is Loading) return
        // The counter advances before the request, for example from 1 to 2; a page that failed is
        // asked again.
        if (state.value !is LoadFailed) currentPage++
        loadParcels(query, currentPage)
    }

    /**
     * Restarts paging and then delegates to the private overload with page 1.
     */
    fun loadParcels(query: String = "") {
        currentPage = 1
        alreadyLastPage = false
        loadParcels(query, 1)
    }

    private fun loadParcels(query: String, page: Int) {
        viewModelScope.launch {
            setState(Loading)
            val result = getDopPendingParcels(query, page)
            if (result is Result.Success) {
                val parcelList = result.data
                // An empty page marks the end, not totalCount. For example, if page 4 returns no
                // parcels, later loadMoreParcels calls return early.
                if (parcelList.parcels.isEmpty()) {
                    alreadyLastPage = true
                }
                // Only this page's parcels are emitted, so earlier pages are not accumulated in
                // the state.
                setState(LoadSuccess(parcelList.parcels, parcelList.totalCount))
            } else if (result is Result.Error) {
                setState(LoadFailed(result.throwable))
            }
        }
    }
}

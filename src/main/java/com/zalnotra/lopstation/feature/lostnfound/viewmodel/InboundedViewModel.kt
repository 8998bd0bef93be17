package com.zalnotra.lopstation.feature.lostnfound.viewmodel

import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.SyncEventsUseCase

/**
 * Common ViewModel for inbounded screens
 *
 */
abstract class InboundedViewModel<T : ParcelInfo>(
    markParcelUseCase: MarkParcelUseCase,
    syncEventsUseCase: SyncEventsUseCase
) : LostNFoundViewModel<T>(markParcelUseCase, syncEventsUseCase) {

    companion object {
        private const val DEFAULT_CURRENT_PAGE = 1
    }

    private val parcels: MutableList<T> = mutableListOf()
    private var alreadyLastPage = false
    private var currentPage = DEFAULT_CURRENT_PAGE

    override suspend fun getLostNFoundParcels(query: String, forceRefresh: Boolean): Result<ParcelList<T>> {
        // A refresh resets to page 1, clears the last-page flag and drops held parcels.
        if (forceRefresh) {
            currentPage = DEFAULT_CURRENT_PAGE
            alreadyLastPage = false
            parcels.clear()
        }
        return getInboundedParcels(currentPage)
    }

    abstract suspend fun getInboundedParcels(currentPage: Int): Result<ParcelList<T>>

    private fun merge(target: MutableList<T>, parcels: List<T>) {
        target.addAll(parcels)
    }

    override fun handleSuccess(data: ParcelList<T>) {
        // Paging stops on an empty page or on a page whose items are already all held, so a
        // repeated last page is never appended twice.
        if (data.parcels.isNotEmpty() && !parcels.containsAll(data.parcels)) {
            merge(parcels, data.parcels)
        } else {
            alreadyLastPage = true
        }
        // Emits the same mutable list instance each time, so earlier states see later merges.
        setState(LostNFoundState.InboundedLoaded(parcels, data.totalCount))
    }

    /**
     * Load more parcels for inbounded screen
     */
    fun loadMoreParcels() {
        if (alreadyLastPage || state.value is LostNFoundState.Loading) return
        // The page advances before loading, so the first load-more asks for page 2; a page that
        // failed is asked again.
        if (state.value !is LostNFoundState.Failed && state.value !is LostNFoundState.SyncEventsFailed) currentPage++
        loadParcels()
    }
}

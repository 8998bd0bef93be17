/*
 * Keeps a paged, merged list of support tickets and publishes it as SupportState, while ticket
 * counts go out as one-off SupportEvent values. loadMoreTickets either moves to the next page or
 * retries the current one, then hands off to loadTickets. loadTickets fetches one page, merges it
 * into the shared tickets list by requestRef and emits a snapshot. currentPage, alreadyLastPage
 * and tickets are shared across calls and are reset only by a forced refresh.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketCountUseCase
import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketsUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.util.TimeRange
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val getTicketsUseCase: GetTicketsUseCase,
    private val getTicketCountUseCase: GetTicketCountUseCase
) : BaseViewModel<SupportState, SupportEvent>() {

    override val initialState = SupportState.NotLoaded

    companion object {
        private const val DEFAULT_CURRENT_PAGE = 1
    }

    private var alreadyLastPage = false
    private var currentPage = DEFAULT_CURRENT_PAGE
    private val tickets = mutableListOf<Ticket>()

    init {
        setState(initialState)
    }

    /**
     * Removes every held ticket whose requestRef appears in the new page, then appends the page
     * with whole-object duplicates dropped; e.g. held [A, B] plus page [B', C] gives [A, B', C],
     * so updated tickets move to the end.
     */
    private fun merge(someList: MutableList<Ticket>, listA: List<Ticket>) {
        val merged = listA.distinct()

        val serial = listA.map { it.requestRef }

        // remove previous loaded item and load new data
        someList.removeAll { serial.contains(it.requestRef) }
        someList.addAll(merged)
    }

    fun getTicketCount(selectedTimeRange: TimeRange) {
        viewModelScope.launch {
            val result = getTicketCountUseCase(selectedTimeRange)
            if (result is Result.Success) {
                event(SupportEvent.TicketCountLoaded(result.data))
            } else if (result is Result.Error) {
                // A failure is sent as an event and leaves the list state untouched; the message
                // may be null.
                event(SupportEvent.LoadFailed(result.throwable.message))
            }
        }
    }

    fun loadMoreTickets(
        statuses: List<TicketStatus>,
        timeRange: TimeRange,
    ) {
        // An empty page ends paging, and a running load makes this call do nothing. After Failed
        // the page number is not advanced, so the same page is retried.
        if (alreadyLastPage || state.value is SupportState.Loading) return
        if (state.value !is SupportState.Failed) currentPage++
        loadTickets(statuses, timeRange)
    }

    fun loadTickets(
        statuses: List<TicketStatus>,
        timeRange: TimeRange,
        forceRefresh: Boolean = false,
    ) {
        if (state.value is SupportState.Loading) return
        viewModelScope.launch {
            setState(SupportState.Loading)
            if (forceRefresh) {
                currentPage = DEFAULT_CURRENT_PAGE
                alreadyLastPage = false
                tickets.clear()
            }
            val result = getTicketsUseCase(statuses, currentPage, timeRange)
            if (result is Result.Success) {
                if (result.data.isEmpty()) {
                    alreadyLastPage = true
                }
                merge(tickets, result.data)
                // Emits a copy, so later merges do not change a state that has already been
                // published.
                setState(SupportState.Loaded(tickets.toList()))
            } else if (result is Result.Error) {
                setState(SupportState.Failed(result.throwable.message))
            }
        }
    }
}

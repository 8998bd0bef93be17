/*
 * Drives the ticket details screen: setData stores a ticket reference that getTicketDetails and
 * markTicketAsResolved pass to their use cases inside viewModelScope. Fetch results go out through
 * setState and resolve results through event, so the two flows stay separate. setData must run
 * before either action.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.GetTicketDetailsUseCase
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.MarkTicketAsResolvedUseCase
import com.zalnotra.lopstation.model.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RequestDetailsViewModel @Inject constructor(
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val markTicketAsResolvedUseCase: MarkTicketAsResolvedUseCase
) : BaseViewModel<RequestDetailsState, RequestDetailsEvent>() {

    /**
     * Because this is lateinit, reading it before setData throws
     * UninitializedPropertyAccessException inside the launched coroutine.
     */
    private lateinit var requestRef: String

    override val initialState: RequestDetailsState.NotLoaded = RequestDetailsState.NotLoaded

    init {
        setState(initialState)
    }

    fun getTicketDetails() {
        viewModelScope.launch {
            setState(RequestDetailsState.Loading)
            // Loading is set before the suspending call, and an Error keeps only the throwable's
            // message, which may be null.
            when (val result = getTicketDetailsUseCase(requestRef)) {
                is Result.Success -> setState(RequestDetailsState.Loaded(result.data))
                is Result.Error -> setState(RequestDetailsState.Failed(result.throwable.message))
            }
        }
    }

    fun markTicketAsResolved() {
        viewModelScope.launch {
            event(RequestDetailsEvent.Loading)
            // A failure wraps the possibly null throwable message in MarkAsResolvedFailed and
            // leaves the current state untouched.
            when (val result = markTicketAsResolvedUseCase(requestRef)) {
                is Result.Success -> event(RequestDetailsEvent.MarkAsResolvedSuccess)
                is Result.Error -> event(RequestDetailsEvent.MarkAsResolvedFailed(result.throwable.message))
            }
        }
    }

    fun setData(requestRef: String) {
        this.requestRef = requestRef
    }
}

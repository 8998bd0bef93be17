/*
 * Runs a parcel search for a customer and publishes its progress and outcome as
 * CustomerSearchState values through BaseViewModel's setState. Each call to search starts a
 * coroutine in viewModelScope. That coroutine shows loading, waits for the use case, maps its
 * Result to Success, Failed or Error, and then hides loading.
 */
package com.zalnotra.lopstation.feature.collect.search.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.collect.search.usecase.SearchParcelToCollectUseCase
import com.zalnotra.lopstation.model.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SearchCustomerViewModel @Inject constructor(
    private val searchParcelToCollectUseCase: SearchParcelToCollectUseCase
) : BaseViewModel<CustomerSearchState, CustomerSearchEvent>() {
    override val initialState: CustomerSearchState = CustomerSearchState.LoadingHiding

    fun search(searchText: String): Job = viewModelScope.launch {

        setState(CustomerSearchState.LoadingShowing)
        val result = searchParcelToCollectUseCase.invoke(searchText)
        when (result) {
            is Result.Success -> {
                val parcels = result.data
                // A successful result with an empty list is reported as Failed, carrying the raw
                // search text rather than an empty Success.
                if (parcels.isNotEmpty()) {
                    setState(CustomerSearchState.Success(parcels))
                } else {
                    setState(CustomerSearchState.Failed(searchText))
                }
            }
            is Result.Error -> {
                setState(CustomerSearchState.Error(result.throwable))
            }

        }
        // Runs after either branch, so each search that gets back a Result ends with
        // LoadingHiding.
        setState(CustomerSearchState.LoadingHiding)
    }
}

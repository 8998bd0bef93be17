/*
 * Handles reporting a collection as failed. It loads the reject reasons at start-up. A missing
 * package is then marked lost at once, and any other reason goes through an OTP step. Each call
 * sets a progress state and then a success or failure state. Failures also emit AlertError with
 * the error's message.
 */
package com.zalnotra.lopstation.feature.collect.fail.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.collect.fail.usecase.FailCollectionUseCase
import com.zalnotra.lopstation.feature.collect.fail.usecase.GetRejectReasonsUseCase
import com.zalnotra.lopstation.feature.collect.fail.usecase.ValidateOTPUseCase
import com.zalnotra.lopstation.model.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FailCollectionViewModel @Inject constructor(
    getRejectReasonsUseCase: GetRejectReasonsUseCase,
    private val failCollectionUseCase: FailCollectionUseCase,
    private val validateOTPUseCase: ValidateOTPUseCase,
) : BaseViewModel<FailCollectionState, FailCollectionEvent>() {

    /**
     * Disable holds only until the init coroutine sets Loading, which becomes LoadSuccess or
     * LoadFailed.
     */
    override val initialState: FailCollectionState = FailCollectionState.Disable

    init {
        // Runs once per view model instance, so the reasons are fetched once, not on every call.
        viewModelScope.launch {
            setState(FailCollectionState.Loading)
            when (val result = getRejectReasonsUseCase()) {
                is Result.Success -> setState(FailCollectionState.LoadSuccess(result.data))
                is Result.Error -> setState(FailCollectionState.LoadFailed)
            }
        }
    }


    private fun alertError(result: Result.Error<*>) {
        // A null message becomes an empty string, so AlertError always gets a non-null text.
        val message = result.throwable.message ?: ""
        event(FailCollectionEvent.AlertError(message))
    }

    fun enableDoneButton(isEnable: Boolean) {
        // This replaces whatever state is current, including LoadSuccess or a result state.
        setState(if (isEnable) FailCollectionState.Enable else FailCollectionState.Disable)
    }

    fun failCollection(trackingNumber: String, reasonCode: String) {
        // A missing package is marked lost right away; any other reason needs an OTP first.
        if (REASON_MISSING_PACKAGE.equals(reasonCode, ignoreCase = true)) {
            // The match ignores case, so "MISSING_PACKAGE" also takes this path.
            setState(FailCollectionState.MarkingLost)
            viewModelScope.launch {
                // The OTP is null here because this path skips the check.
                when (val result = failCollectionUseCase.invoke(trackingNumber, null, reasonCode)) {
                    is Result.Success -> setState(FailCollectionState.MarkLostSuccess)
                    is Result.Error -> {
                        alertError(result)
                        setState(FailCollectionState.MarkLostFailed)
                    }
                }
            }
        } else {
            // No state changes here; the view must collect an OTP and call validate and
            // confirmFailCollection.
            event(FailCollectionEvent.NeedOTP(trackingNumber, reasonCode))
        }
    }

    fun validate(trackingNumber: String, otp: String) {
        viewModelScope.launch {
            setState(FailCollectionState.Checking)
            // CheckSuccess only reports a valid OTP; the failure is submitted later by
            // confirmFailCollection.
            when (val result = validateOTPUseCase(trackingNumber, otp)) {
                is Result.Success -> setState(FailCollectionState.CheckSuccess)
                is Result.Error -> {
                    alertError(result)
                    setState(FailCollectionState.CheckFailed)
                }
            }
        }
    }

    fun confirmFailCollection(trackingNumber: String, otp: String, reasonCode: String) {
        viewModelScope.launch {
            setState(FailCollectionState.Confirming)
            // Sends the same use case as the lost path, but with the OTP filled in.
            when (val result = failCollectionUseCase.invoke(trackingNumber, otp, reasonCode)) {
                is Result.Success -> setState(FailCollectionState.ConfirmSuccess)
                is Result.Error -> {
                    alertError(result)
                    setState(FailCollectionState.ConfirmFailed)
                }
            }
        }

    }

    companion object {
        const val REASON_MISSING_PACKAGE = "missing_package"
    }
}

/*
 * Screen load state: loading, a failure with its cause, or success with the cage and parcel lists
 * keyed by string.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel

sealed class ConfirmHandoverState {
  object Loading : ConfirmHandoverState()
  data class LoadSuccess(val cage: String, val parcels: Map<String, List<String>>) : ConfirmHandoverState()
  data class LoadFailed(val throwable: Throwable) : ConfirmHandoverState()
}

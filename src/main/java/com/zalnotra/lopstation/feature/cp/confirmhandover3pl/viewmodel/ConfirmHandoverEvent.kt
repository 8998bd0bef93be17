/*
 * One-shot screen events: clearing and finishing each have an in-progress, a success and a failure
 * signal, and each failure carries its throwable.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel

sealed class ConfirmHandoverEvent {
  object Unscanning : ConfirmHandoverEvent()
  object ClearSuccess : ConfirmHandoverEvent()
  data class ClearFailed(val throwable: Throwable) : ConfirmHandoverEvent()
  object Finishing : ConfirmHandoverEvent()
  object FinishSuccess : ConfirmHandoverEvent()
  data class FinishFailed(val throwable: Throwable) : ConfirmHandoverEvent()
}

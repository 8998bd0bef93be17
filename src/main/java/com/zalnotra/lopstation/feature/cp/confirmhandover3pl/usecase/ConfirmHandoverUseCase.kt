/*
 * Declares the handover confirmation step, which callers invoke like a function and which reports
 * its outcome as a Result.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase

import com.zalnotra.lopstation.model.Result

interface ConfirmHandoverUseCase {
  /**
   * processedTime and isOffline default to null when omitted.
   */
  suspend operator fun invoke(
      threePlCode: String,
      scannedParcels: List<String>,
      courierId: String,
      courierName: String,
      signaturePath: String,
      processedTime: Long? = null,
      isOffline: Boolean? = null
  ): Result<Any>
}

/*
 * Declares how a cash-on-delivery parcel collection is confirmed, taking an optional photo proof.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase

import com.zalnotra.lopstation.model.Result

interface ConfirmCollectCodUseCase {
    suspend fun execute(
        trackingNumber: String,
        paymentMethod: String,
        notes: String,
        photoProof: String
    ): Result<Any>
}

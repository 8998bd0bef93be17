/*
 * Passes a nullable list of tracking-number strings to the injected mapper and gets back a
 * non-null list.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.mapper.TrackingNumbersMapper

class PendingParcelsMapping(
    private val receiver: TrackingNumbersMapper
) {
    suspend operator fun invoke(list: List<String>?): List<String> =
        receiver.map(list)
}

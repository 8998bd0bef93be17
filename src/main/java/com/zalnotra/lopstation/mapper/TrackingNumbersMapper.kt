/*
 * Maps a nullable string list to a non-null one, giving an empty list for null.
 */
package com.zalnotra.lopstation.mapper

import javax.inject.Inject

class TrackingNumbersMapper @Inject constructor() : Mapper<List<String>?, List<String>> {
    override suspend fun map(from: List<String>?): List<String> {
        return from ?: emptyList()
    }
}

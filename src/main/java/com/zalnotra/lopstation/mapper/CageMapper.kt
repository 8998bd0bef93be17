/*
 * Wraps each string in a Cage, one per entry, in input order.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.model.Cage
import javax.inject.Inject

class CageMapper @Inject constructor() : Mapper<List<String>, List<Cage>> {
    override suspend fun map(from: List<String>): List<Cage> {
        return from.map(::Cage)
    }
}

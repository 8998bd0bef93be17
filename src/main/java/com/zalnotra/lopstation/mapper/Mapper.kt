/*
 * Generic suspend contract that converts a T into an E that may be null.
 */
package com.zalnotra.lopstation.mapper

interface Mapper<T, E> {
    suspend fun map(from: T): E?
}

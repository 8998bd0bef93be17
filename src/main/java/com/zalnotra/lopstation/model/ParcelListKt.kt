/*
 * Wraps a list as a ParcelList, using the list's own size as totalCount.
 */
@file:JvmName("ParcelListKt")

package com.zalnotra.lopstation.model

fun <T: ParcelInfo> List<T>.toParcelList(): ParcelList<T> {
    return ParcelList(this, this.size)
}

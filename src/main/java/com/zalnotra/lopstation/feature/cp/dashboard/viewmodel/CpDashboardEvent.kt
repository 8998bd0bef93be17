/*
 * One-off dashboard notification carrying how many parcels are still unsynced.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.viewmodel

sealed class CpDashboardEvent {

    data class UnsyncedParcelsLoaded(val count: Int): CpDashboardEvent()
}

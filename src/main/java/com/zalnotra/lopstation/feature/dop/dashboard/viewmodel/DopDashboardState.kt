/*
 * Models the dashboard screen as one of four states: not yet loaded, loading, failed with the
 * thrown error, or loaded with the dashboard info and the courier's station.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.viewmodel

import com.zalnotra.lopstation.feature.dop.dashboard.usecase.DopDashboardInfo
import com.zalnotra.lopstation.model.Station

sealed class DopDashboardState {

    object Init : DopDashboardState()

    object Loading : DopDashboardState()

    data class LoadFailed(val throwable: Throwable) : DopDashboardState()

    data class LoadSuccess(val info: DopDashboardInfo, val station: Station) : DopDashboardState()
}

/*
 * Home states: initial, courier load success or failure, and logout success or failure; failure
 * states carry the causing throwable.
 */
package com.zalnotra.lopstation.feature.home.viewmodel

import com.zalnotra.lopstation.model.Station

sealed class HomeState {
    object Init : HomeState()
    object LogoutSuccess : HomeState()
    /**
     * Keeps only name and station, not the courier id.
     */
    data class LoadCourierSuccess(val name: String, val station: Station) : HomeState()
    data class LoadCourierFailed(val throwable: Throwable) : HomeState()
    data class LogoutFailed(val throwable: Throwable) : HomeState()
}

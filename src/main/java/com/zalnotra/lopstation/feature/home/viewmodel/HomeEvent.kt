/*
 * Two events that switch change mode on or off for home.
 */
package com.zalnotra.lopstation.feature.home.viewmodel

sealed class HomeEvent {
    object EnableChangeMode : HomeEvent()
    object DisableChangeMode : HomeEvent()
}

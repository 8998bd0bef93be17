/*
 * Models the three screen states a manifest load can produce: in progress, loaded list, or failure
 * with its cause.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel

import com.zalnotra.lopstation.model.HandoverManifest

sealed class HandoverManifestsState {
    object Loading : HandoverManifestsState()
    data class LoadSuccess(val manifests: List<HandoverManifest>) : HandoverManifestsState()
    data class LoadFailed(val throwable: Throwable) : HandoverManifestsState()
}

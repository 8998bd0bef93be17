/*
 * Preview screen states, carrying the local path once fetched or the saved copy's name.
 */
package com.zalnotra.lopstation.feature.printing

sealed class PreviewState {
    object NotLoaded : PreviewState()
    object Loading : PreviewState()
    data class Downloaded(val localPath: String) : PreviewState()
    data class SavedFile(val externalFileName: String) : PreviewState()
}

/*
 * Preview states, from not loaded through loading to an internal download or an external save.
 */
package com.zalnotra.lmsandroid.printer.feature.preview

sealed class PreviewState {
    object NotLoaded: PreviewState()
    object Loading: PreviewState()
    data class Downloaded(val localPath: String): PreviewState()
    data class SavedFile(val externalFileName: String): PreviewState()
}

/*
 * Drives the PDF preview: renderPreview fetches the remote PDF into a local file and publishes its
 * path, and downloadFile later copies that file out under a timestamped name. Both run in
 * viewModelScope, move the screen through PreviewState and report failure as a DownloadFailed
 * event. The local path is the state they share, so downloadFile needs an earlier successful
 * renderPreview.
 */
package com.zalnotra.lopstation.feature.printing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.util.FileHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PdfPreviewViewModel @Inject constructor(
    private val fileHelper: FileHelper
) : BaseViewModel<PreviewState, PdfPreviewEvent>() {

    override val initialState = PreviewState.NotLoaded

    private val _localInternalFile = MutableLiveData<String>()
    val localFilePath: LiveData<String> = _localInternalFile

    init {
        setState(initialState)
    }

    fun downloadFile() {
        viewModelScope.launch {
            val fileName = "downloaded-${System.currentTimeMillis()}.pdf"
            val filePath = _localInternalFile.value
            // Returns before setting Loading, so a call made before any successful render leaves
            // the state untouched.
            filePath ?: return@launch
            setState(PreviewState.Loading)
            if (filePath.isNotEmpty()) {
                fileHelper.saveFileToExternalStorage(filePath, fileName)
                setState(PreviewState.SavedFile(fileName))
            } else {
                event(PdfPreviewEvent.DownloadFailed)
            }
        }
    }

    fun renderPreview(url: String) {
        viewModelScope.launch {
            setState(PreviewState.Loading)
            val localAbsolutePath = fileHelper.downloadFile(url, "${System.currentTimeMillis()}-awb.pdf")
            // An empty path from the helper is treated as a failed download.
            if (localAbsolutePath.isNotEmpty()) {
                setState(PreviewState.Downloaded(localAbsolutePath))
                // Stored only on success, so downloadFile copies the last file that was fetched.
                _localInternalFile.value = localAbsolutePath
            } else {
                setState(PreviewState.NotLoaded)
                event(PdfPreviewEvent.DownloadFailed)
            }
        }
    }

}

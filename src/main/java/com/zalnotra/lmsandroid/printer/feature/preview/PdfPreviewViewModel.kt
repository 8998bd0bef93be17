/*
 * Drives a PDF preview. renderPreview downloads the file to internal storage and remembers its
 * path, and downloadFile then copies that file to external storage. Progress is reported as
 * PreviewState values and failures as the DownloadFailed event.
 */
package com.zalnotra.lmsandroid.printer.feature.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnotra.lmsandroid.printer.base.BaseComposeViewModel
import com.zalnotra.lmsandroid.printer.utils.FileHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PdfPreviewViewModel @Inject constructor(private val fileHelper: FileHelper) :
    BaseComposeViewModel<PreviewState, PdfPreviewEvent>() {

    private val initialState: PreviewState.NotLoaded = PreviewState.NotLoaded

    /**
     * Path of the last file downloaded to internal storage. Only renderPreview sets it, and
     * downloadFile and getLocalFilePath read it.
     */
    private val _localInternalFile = MutableLiveData<String>()

    init {
        setState(getInitialState())
    }

    override fun getInitialState(): PreviewState.NotLoaded {
        return initialState
    }

    fun downloadFile() {
        viewModelScope.launch {
            // The name includes the current time, so at 1000 ms it is "downloaded-1000.pdf", and
            // saves made at different times get different names.
            val externalFileName = "downloaded-" + System.currentTimeMillis() + ".pdf"

            val _localInternalPath = _localInternalFile.value
            if (_localInternalPath != null) {
                if (_localInternalPath.isNotEmpty()) {
                    setState(PreviewState.Loading)
                    fileHelper.saveFileToExternalStorage(_localInternalPath, externalFileName)
                    setState(PreviewState.SavedFile(externalFileName))
                } else {
                    event(PdfPreviewEvent.DownloadFailed)

                }
            } else {
                event(PdfPreviewEvent.DownloadFailed)
            }
        }
    }

    fun getLocalFilePath(): String? {
        return _localInternalFile.value
    }

    fun renderPreview(url: String) {
        viewModelScope.launch {
            setState(PreviewState.Loading)
            // An empty result from the helper counts as a failure. Only a non-empty path is stored
            // and shown.
            val internalStoragePath =
                fileHelper.downloadFile(url, System.currentTimeMillis().toString() + "-awb.pdf")
            if (internalStoragePath.isNotEmpty()) {
                setState(PreviewState.Downloaded(internalStoragePath))
                _localInternalFile.value = internalStoragePath
            } else {
                setState(PreviewState.NotLoaded)
                event(PdfPreviewEvent.DownloadFailed)
            }
        }
    }
}

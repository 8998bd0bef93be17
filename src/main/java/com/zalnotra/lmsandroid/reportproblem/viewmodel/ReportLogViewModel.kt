/*
 * Keeps the media a problem report will upload. setData builds an Image or Video with a decoded
 * thumbnail on the computation scheduler, then on the main thread either appends it to
 * filesToUpload or posts a limit warning; removeSelectedFile and reset edit that same list.
 * Changes republish filesToUpload itself through uploadFiles, and failures and warnings go through
 * event.
 */
package com.zalnotra.lmsandroid.reportproblem.viewmodel

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnotra.lmsandroid.reportproblem.util.addTo
import com.zalnotra.lmsandroid.reportproblem.widget.UploadFile
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ReportLogViewModel : ViewModel() {
    private val disposable = CompositeDisposable()
    /**
     * setData only changes it in its subscriber, which observes on the main thread.
     */
    private val filesToUpload = mutableListOf<UploadFile>()

    private var _uploadFiles = MutableLiveData<List<UploadFile>>(listOf())
    val uploadFiles: LiveData<List<UploadFile>> = _uploadFiles

    private var _event = MutableLiveData<ReportEvent>()
    val event: LiveData<ReportEvent> = _event

    override fun onCleared() {
        // Disposing pending decodes keeps late results from reaching the LiveData after the view
        // model is cleared.
        disposable.clear()

        super.onCleared()
    }

    fun removeSelectedFile(selectedFile: UploadFile) {
        // Nothing is published when the file was not in the list; matching uses data-class
        // equality.
        if (filesToUpload.remove(selectedFile)) {
            _uploadFiles.value = filesToUpload
        }
    }

    fun reset() {
        filesToUpload.clear()
        _uploadFiles.value = filesToUpload
    }

    fun setData(
        mimeType: String,
        uploadFilePath: String,
        displayedThumbFilePath: String,
        duration: Long? = null,
        maxItemsToUpload: Int,
    ) {
        // A MIME type starting with neither image nor video ends in an Error event instead of an
        // item.
        Single.create<UploadFile> {
            when {
                mimeType.startsWith("image") -> {
                    it.onSuccess(
                        UploadFile.Image(
                            uploadFilePath,
                            BitmapFactory.decodeFile(displayedThumbFilePath)
                        )
                    )
                }
                mimeType.startsWith("video") -> {
                    it.onSuccess(
                        UploadFile.Video(
                            uploadFilePath,
                            BitmapFactory.decodeFile(displayedThumbFilePath),
                            duration
                        )
                    )
                }
                else -> it.onError(Throwable("Unsupported upload file type"))
            }
        }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                // The limit is checked after decoding: with maxItemsToUpload 3 and three files
                // held, the fourth is dropped and a warning is posted.
                if (filesToUpload.size >= maxItemsToUpload) {
                    _event.value = ReportEvent.WarningExceedMaximumItemsToUpload(maxItemsToUpload)
                } else {
                    filesToUpload.add(it)
                    _uploadFiles.value = filesToUpload
                }
            },
            {
                _event.value = ReportEvent.Error(it.message ?: it.localizedMessage)
            }
        ).addTo(disposable)
    }

}

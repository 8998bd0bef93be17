/*
 * Callback for upload progress. Every hook except onSuccess and onFailure has an empty default
 * body.
 */
package com.zalnotra.lopstation.core.aus

interface ILazAusListener {

    fun onWait(uploadInfo: LazAusUploadInfo){

    }

    fun onStart(uploadInfo: LazAusUploadInfo){

    }

    /**
     * @param progress 上传进度
     */
    fun onProgress(uploadInfo: LazAusUploadInfo, progress: Int){

    }


    /**
     * Has no default body, so every implementer must handle the success and failure outcomes.
     */
    fun onSuccess(uploadInfo: LazAusUploadInfo, result: LazAusSucResult)

    fun onFailure(uploadInfo: LazAusUploadInfo, result: LazAusFailResult)


    fun onCancel(uploadInfo: LazAusUploadInfo){

    }
}

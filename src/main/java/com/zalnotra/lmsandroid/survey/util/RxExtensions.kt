/*
 * Bridges blocking MCall execution into RxJava and plain calls, turning every failure into an
 * MTopError. completableExecute and singleExecute call execute() inside create, so the blocking
 * request runs on subscribe. Pairing them with defaultSchedulers runs that request on io and
 * delivers results on the main thread. Failed responses take their message from data.error.message
 * when data is a JSONObject, and thrown exceptions become NETWORK_SDK_ERROR errors. The private
 * emitter helpers skip delivery once the subscriber has disposed.
 */
package com.zalnotra.lmsandroid.survey.util

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSONObject
import com.zalnotra.lmsandroid.survey.api.response.BaseResponse
import com.zalnotra.lmsandroid.survey.network.mtop.common.MTopError
import com.zalnotra.lmsandroid.survey.network.mtop.retrofit.MCall
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
fun <T> MCall<T>.completableExecute(): Completable {
    return Completable.create { emitter ->
        try {
            val response = execute()
            if (response.isSuccess) {
                emitter.onCompleteSafely()
            } else {
                // For example, data {"error":{"message":"x"}} gives message "x". Any other shape
                // gives null, and retCode and retMsg still come from response.error.
                val message = ((response.data as? JSONObject)?.get("error") as? JSONObject)?.get("message") as? String
                emitter.onErrorSafely(MTopError(message, response.error.retCode, response.error.retMsg))
            }
        } catch (error: Throwable){
            // Any exception from execute(), such as a transport failure, is reported with retCode
            // NETWORK_SDK_ERROR and its localized message.
            emitter.onErrorSafely(error.createMtopError())
        }
    }
}

@SuppressLint("CheckResult")
fun <T> MCall<T>.singleExecute(): Single<T> {
    return Single.create { emitter: SingleEmitter<T> ->
        try {
            val response = execute()
            when {
                response.isSuccess -> emitter.onSuccessSafely(response.data)
                else -> {
                    val message = ((response.data as? JSONObject)?.get("error") as? JSONObject)?.get("message") as? String
                    emitter.onErrorSafely(MTopError(message, response.error.retCode, response.error.retMsg))
                }
            }
        } catch (error: Throwable){
            emitter.onErrorSafely(error.createMtopError())
        }
    }
}

@SuppressLint("CheckResult")
fun <T> MCall<T>.syncExecute(): T {
    try {
        val response = execute()
        if (response.isSuccess) {
            (response.data as? BaseResponse<*>)?.let {
                if (it.success == false) {
                    val ex = MTopError()
                    ex.retCode = it.errorCode?.key
                    ex.retMsg = it.errorCode?.displayMessage
                    ex.mtopStat = response.error.mtopStat
                    ex.api = response.error.api
                    ex.apiVersion = response.error.apiVersion
                    throw ex
                }
            }
            return response.data
        } else {
            val message = ((response.data as? JSONObject)?.get("error") as? JSONObject)?.get("message") as? String
            val ex = MTopError(message, response.error.retCode, response.error.retMsg)
            ex.mtopStat = response.error.mtopStat
            ex.api = response.error.api
            ex.apiVersion = response.error.apiVersion
            throw ex
        }
    } catch (error: Throwable) {
        // MTopErrors built above pass through unchanged and anything else is wrapped, so callers
        // only ever catch MTopError.
        throw if (error is MTopError) {
            error
        } else {
            error.createMtopError()
        }
    }
}

@SuppressLint("CheckResult")
fun <T> Single<T>.defaultSchedulers(): Single<T> {
    // Upstream work, including execute(), runs on the io pool, and results are delivered on the
    // Android main thread.
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Uses toString() when message is null or empty, so the result names at least the exception class.
 */
val Throwable.nonEmptyMessage: String
    get() = if (message.isNullOrEmpty()) "$this" else message ?: ""

/**
 * The code is always NETWORK_SDK_ERROR, and the message is empty when the throwable has no
 * localized message.
 */
private fun Throwable.createMtopError(): MTopError {
    val ex = MTopError()
    ex.retCode = "NETWORK_SDK_ERROR"
    ex.retMsg = this.localizedMessage ?: ""
    return ex
}

/**
 * tryOnError returns false instead of reaching the global RxJava error handler when the stream has
 * already ended.
 */
private fun CompletableEmitter.onErrorSafely(error: Throwable) {
    if (!isDisposed) {
        tryOnError(error)
    }
}

private fun <T> SingleEmitter<T>.onErrorSafely(error: Throwable) {
    if (!isDisposed) {
        tryOnError(error)
    }
}

private fun <T> SingleEmitter<T>.onSuccessSafely(value: T) {
    if (!isDisposed) {
        onSuccess(value as (T & Any))
    }
}

private fun CompletableEmitter.onCompleteSafely() {
    if (!isDisposed) {
        onComplete()
    }
}

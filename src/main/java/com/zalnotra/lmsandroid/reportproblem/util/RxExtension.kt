/*
 * Adapts blocking calls and network MCall executions into RxJava sources, plus helpers that
 * subscribe on io threads and deliver results on the Android main thread. singleExecute turns a
 * response into its data or an MTopError. The lambda wrappers emit the supplier's value and
 * complete, or emit whatever it throws. Disposables can be gathered into a CompositeDisposable so
 * they can be cleared together.
 */
package com.zalnotra.lmsandroid.reportproblem.util

import com.alibaba.fastjson.JSONObject
import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun Disposable.addTo(disposables: CompositeDisposable) {
    disposables.add(this)
}

/**
 * Wraps any thrown exception in an MTopError with a fixed code, so callers handle one error type;
 * a null message becomes an empty string.
 */
private fun createMtopError(throwable: Throwable): MTopError {
    return MTopError().apply {
        retCode = "NETWORK_SDK_ERROR"
        retMsg = throwable.localizedMessage ?: ""
    }
}

/**
 * Emits only while the subscriber is still attached.
 */
private fun <T> onSuccessSafely(emitter: SingleEmitter<T>, result: T) {
    if (!emitter.isDisposed) emitter.onSuccess(result)
}

/**
 * tryOnError returns false instead of sending the error to the global RxJava error handler when it
 * cannot be delivered.
 */
private fun <T> onErrorSafely(emitter: SingleEmitter<T>, error: Throwable) {
    if (!emitter.isDisposed) emitter.tryOnError(error)
}

/**
 * execute() runs synchronously on the subscribing thread, so chain defaultSchedulers to keep the
 * network call off the main thread.
 */
fun <T> MCall<T>.singleExecute(): Single<T> = Single.create { emitter ->
    try {
        val response: BaseResponse<T> = this.execute()
        if (response.isSuccess) {
            onSuccessSafely(emitter, response.data)
        } else {
            // The first argument is data.error.message when data and its error entry are JSON
            // objects, and null otherwise; the code and text come from response.error.
            onErrorSafely(emitter, MTopError((response.data as? JSONObject)?.get("error")?.let { (it as? JSONObject)?.get("message") as? String }, response.error.retCode, response.error.retMsg))
        }
    } catch (e: Throwable) {
        onErrorSafely(emitter, createMtopError(e))
    }
}

private fun onCompleteSafely(emitter: CompletableEmitter) {
    if (!emitter.isDisposed) emitter.onComplete()
}

private fun onErrorSafely(emitter: CompletableEmitter, error: Throwable) {
    if (!emitter.isDisposed) emitter.tryOnError(error)
}

fun <T> (() -> T?).nullableObservable(): Observable<T> = Observable.create { emitter ->
    try {
        // The supplier is called twice, once for the check and once for the value, so it must
        // return the same result both times; a null result becomes a NullPointerException error.
        if (this() != null) {
            emitter.onNext(this()!!)
            emitter.onComplete()
        } else {
            emitter.onError(NullPointerException())
        }
    } catch (e: Throwable) {
        emitter.onError(e)
    }
}

/**
 * Any exception thrown by the supplier becomes the Single's error instead of propagating to the
 * caller.
 */
fun <T> (() -> T).defaultSingle(): Single<T> = Single.create { emitter ->
    try {
        emitter.onSuccess(this())
    } catch (e: Throwable) {
        emitter.onError(e)
    }
}

fun <T> (() -> T).defaultObservable(): Observable<T> = Observable.create { emitter ->
    try {
        emitter.onNext(this())
        emitter.onComplete()
    } catch (e: Throwable) {
        emitter.onError(e)
    }
}

/**
 * execute serves as the supplier, so the raw BaseResponse is emitted with no isSuccess check and
 * thrown exceptions arrive unwrapped.
 */
fun <T> MCall<T>.observeResponse(): Observable<BaseResponse<T>> = this::execute.defaultObservable()

/**
 * Runs the block once on an io thread and discards its result and any error; no Disposable is
 * returned, so the work cannot be cancelled.
 */
fun <T> (() -> T).defaultMaybe() {
    Maybe.fromCallable { this() }.subscribeOn(Schedulers.io()).subscribe({}, {})
}

/**
 * subscribeOn puts the upstream work on io, and observeOn moves delivery to the main thread.
 */
fun <T> Single<T>.defaultSchedulers(): Single<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun Completable.defaultSchedulers(): Completable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.defaultSchedulers(): Observable<T> =
    subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.defaultSchedulers(): Flowable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

/*
 * Turns MTop calls into coroutine results. executeAsync runs a call off the caller's thread and
 * yields a BaseResponse. The result helpers then map a successful response's data into
 * Result.Success, or turn a failure into a Result.Error built by generateError. A mapper that
 * returns null also counts as an error.
 */
package com.zalnotra.lopstation.util

import com.alibaba.fastjson.JSONObject
import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.DataSourceResponse
import com.zalnotra.lopstation.api.response.PaginateResponse
import com.zalnotra.lopstation.model.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// Runs the call on the given dispatcher; a thrown exception becomes a response carrying an error.
suspend fun <T> MCall<T>.executeAsync(dispatcher: CoroutineDispatcher = Dispatchers.IO): BaseResponse<T> {
    // withContext suspends the caller until the call finishes on the dispatcher, so the blocking
    // execute stays off the caller's thread.
    return withContext(dispatcher) {
        try {
            this@executeAsync.execute()
        } catch (ex: Exception) {
            val response = BaseResponse<T>()
            response.error = MTopError(ex.message, ex.message, ex.message)
            response
        }
    }
}

// Prefers the error message and code nested in the response data, falling back to the MTop error.
fun <T> BaseResponse<T>.generateError(): MTopError {
    val data = this.data
    val errorJson = (data as? JSONObject)?.get("error") as? JSONObject
    val errorMessage = errorJson?.get("message") as? String
    // A code that is not a String, such as a number, fails the cast and retCode is used instead;
    // data {"error":{"message":"Out of stock","code":"E1"}} gives MTopError("Out of
    // stock","E1","Out of stock"), and no error object gives retMsg, retCode, retMsg.
    val errorCode = errorJson?.get("code") as? String ?: error.retCode
    return MTopError(errorMessage ?: error.retMsg, errorCode, errorMessage ?: error.retMsg)
}

/**
 * Suspends until block resumes the continuation it is handed; past timeout milliseconds
 * withTimeout cancels the wait and throws TimeoutCancellationException.
 */
suspend inline fun <T> suspendCoroutineWithTimeout(
    timeout: Long,
    crossinline block: (Continuation<T>) -> Unit
): T {
    return withTimeout(timeout) {
        suspendCancellableCoroutine { continuation ->
            block(continuation)
        }
    }
}

suspend fun <T, R : Any> BaseResponse<DataResponse<T>>.toDataResult(mapper: suspend (T?) -> R?): Result<R> {
    // A failure returns before the mapper runs; on success the mapper gets the inner payload,
    // possibly null, and a null return becomes an error naming the api.
    if (!isSuccess) return Result.Error(this.generateError())
    return mapper.invoke(this.data.data).toMappedResult(api)
}

suspend fun <T, R : Any> BaseResponse<PaginateResponse<T>>.toPaginateResult(mapper: suspend (ds: DataSourceResponse<T>?) -> R?): Result<R> {
    if (!isSuccess) return Result.Error(this.generateError())
    return mapper.invoke(this.data.data).toMappedResult(api)
}

/** the mappers give an empty value rather than null; a null one is a reply without its data */
private fun <R : Any> R?.toMappedResult(api: String?): Result<R> =
    if (this != null) Result.Success(this) else Result.Error(IllegalStateException("$api: the reply has no data"))

// The same helpers in the form the repositories call them, with the response as an argument.
@JvmName("executeAsyncOf")
suspend fun <T> executeAsync(call: MCall<T>, dispatcher: CoroutineDispatcher): BaseResponse<T> = call.executeAsync(dispatcher)

/**
 * JvmName keeps each wrapper apart from its extension counterpart, which compiles to the same JVM
 * signature.
 */
@JvmName("toDataResultOf")
suspend fun <T, R : Any> toDataResult(response: BaseResponse<DataResponse<T>>, map: suspend (T?) -> R?): Result<R> =
    response.toDataResult(map)

@JvmName("toPaginateResultOf")
suspend fun <T, R : Any> toPaginateResult(response: BaseResponse<PaginateResponse<T>>, map: suspend (DataSourceResponse<T>?) -> R?): Result<R> =
    response.toPaginateResult(map)

@JvmName("toResultOf")
fun <T> toResult(response: BaseResponse<T>): Result<T> = response.toResult()

fun <T> BaseResponse<T>.toResult(): Result<T> {
    // Success wraps data as it is, with no mapping or null check.
    return if (isSuccess) Result.Success(data) else Result.Error(this.generateError())
}

suspend fun <T, R : Any> BaseResponse<T>.toResult(mapper: suspend (T) -> R?): Result<R> {
    if (!isSuccess) return Result.Error(this.generateError())
    return mapper.invoke(this.data).toMappedResult(api)
}

/*
 * Sealed outcome type: Success carries data and Error a throwable, so a when can be exhaustive.
 */
package com.zalnotra.lopstation.model

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error<out T>(val throwable: Throwable) : Result<T>()
}

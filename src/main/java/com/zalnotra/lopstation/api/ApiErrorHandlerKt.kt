/*
 * True only when the response's error has the session-expired return code; a null error gives
 * false.
 */
@file:JvmName("ApiErrorHandlerKt")

package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse

fun <T> BaseResponse<T>.hasSessionExpired() =
    this.error?.retCode == "FAIL_SYS_SESSION_EXPIRED"

/*
 * Carries the outcome of a token refresh: a success flag and an error message.
 */
package com.zalnotra.lmsandroid.networkv2.auth

data class AuthResult (
    val isSuccess: Boolean,
    val errMsg: String
)

/*
 * Result of accessAuthCertified; on failure, errMsg is appended to the login-page message.
 */
package com.zalnotra.lmsandroid.survey.network.auth

data class AuthResult(val isSuccess: Boolean, val errMsg: String)

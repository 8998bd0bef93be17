package com.zalnotra.lmsandroid.reportproblem.aus

/**
 * 错误信息
 *
 */
data class LazAusFailResult(
        var code: String?,
        var subcode: String?,
        var info: String?)

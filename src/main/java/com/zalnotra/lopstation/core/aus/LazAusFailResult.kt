/*
 * Error code, sub-code and message of a failed upload, each nullable.
 */
package com.zalnotra.lopstation.core.aus

data class LazAusFailResult(
    //错误码
    var code: String?,
    //子错误码
    var subcode: String?,
    //错误信息
    var info: String?
)

/*
 * Exception whose message is the upload info, a newline, then the failure result, or "null" when
 * none is given.
 */
package com.zalnotra.lmsandroid.reportproblem.aus

class LazAusException(uploadInfo: LazAusUploadInfo, result: LazAusFailResult? = null):Exception("$uploadInfo\n$result")

/*
 * Failed upload; its message puts the upload info and result on separate lines.
 */
package com.zalnotra.lopstation.core.aus

class LazAusException(uploadInfo: LazAusUploadInfo, val result: LazAusFailResult? =null) : Exception("$uploadInfo\n$result")

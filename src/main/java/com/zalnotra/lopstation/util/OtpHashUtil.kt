/*
 * Hashes text into an MD5 hex string, which cannot be reversed.
 */
package com.zalnotra.lopstation.util

import android.taobao.windvane.util.DigestUtils

object OtpHashUtil {

    fun encrypt(text: String): String {
        return DigestUtils.md5ToHex(text)
    }

}

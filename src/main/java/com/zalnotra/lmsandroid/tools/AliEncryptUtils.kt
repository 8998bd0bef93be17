/*
 * Encrypts and decrypts strings through the SecurityGuard dynamic data encryption component, which
 * is looked up again from the application context on each call.
 */
package com.zalnotra.lmsandroid.tools

import com.zalnotra.lmsandroid.core.LexGlobal
import com.taobao.wireless.security.sdk.SecurityGuardManager
import com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent

object AliEncryptUtils {
    private const val TAG = "AliEncryptUtils"

    private fun encryptComponent(): IDynamicDataEncryptComponent? =
        securityGuardManager()?.dynamicDataEncryptComp

    private fun securityGuardManager(): SecurityGuardManager? =
        SecurityGuardManager.getInstance(LexGlobal.sApplication)

    fun decrypt(encryptText: String): String {
        var outData = ""

        // Empty input is returned unchanged without touching the component.
        if (encryptText.isEmpty()) {
            return encryptText
        }

        try {
            // A missing manager or component, a null result or any thrown exception leaves outData
            // as the empty string, and that is what the caller gets back.
            outData = encryptComponent()?.dynamicDecryptDDp(encryptText) ?: ""
        } catch (e: Exception) {
            LexLog.e(TAG, "decrypt error:", e)
        }

        return outData
    }

    fun encrypt(text: String): String {
        var outData = ""
        if (text.isEmpty()) {
            return text
        }

        try {
            // Falls back to an empty string in the same way as decrypt.
            outData = encryptComponent()?.dynamicEncryptDDp(text) ?: ""
        } catch (e: Exception) {
            LexLog.e(TAG, "encrypt error:", e)
        }

        return outData
    }
}

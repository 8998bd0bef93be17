/*
 * Clears every WebView cookie, and logs any failure instead of throwing it.
 */
package com.zalnotra.lopstation.core.cookie

import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.zalnotra.lopstation.config.LexGlobal

object CookieUtils {

    private val TAG = CookieUtils::class.java.simpleName

    fun removeCookies() {
        try {
            // CookieSyncManager.getInstance throws unless createInstance has run first, so this
            // call must stay before the sync below.
            CookieSyncManager.createInstance(LexGlobal.sApplication)
            CookieManager.getInstance().removeAllCookie()
            CookieSyncManager.getInstance().sync()
        } catch (t : Throwable) {
            Log.e(TAG, "remove cookies error:", t)
        }

    }
}

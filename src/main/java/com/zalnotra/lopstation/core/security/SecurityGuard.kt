/*
 * Wraps the security SDK in two static helpers. One initializes the SDK with a context and logs
 * how long it took and whether it worked. The other reads a token from the umid component and
 * turns any failure into a logged fallback.
 */
package com.zalnotra.lopstation.core.security

import android.content.Context
import android.util.Log
import com.alibaba.wireless.security.open.SecException
import com.alibaba.wireless.security.open.SecurityGuardManager
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lopstation.config.LexGlobal

class SecurityGuard {
    companion object {
        /**
         * 初始化安全SDK
         */
        fun initSecuritySDK(context: Context) {
            Log.d(EnvComponentUtils.TAG, "start to SecuritySDK init");
            // The start time is taken before the initializer is fetched, so the logged total
            // covers both getInitializer and initialize.
            val startTime = System.currentTimeMillis();
            val securitySDKInitializer = SecurityGuardManager.getInitializer();
            try {
                val ret = securitySDKInitializer.initialize(context);
                // Only a return of 0 counts as success, and any other code is just logged, so the
                // caller gets no signal either way.
                if (ret == 0) {
                    Log.d(EnvComponentUtils.TAG, "SecuritySDK init success, total time:" + (System.currentTimeMillis() - startTime).toString());
                } else {
                    Log.d(EnvComponentUtils.TAG, "SecuritySDK init failure");
                }
            } catch (e: SecException) {
                // Only SecException is caught here. Other exceptions propagate to the caller,
                // unlike getUmid, which catches every Throwable.
                Log.e(EnvComponentUtils.TAG, "SecurityTask init exception:" + e.errorCode);
            }
        }

        /**
         * 获取umid，失败时返回空字符串
         */
        fun getUmid(): String {
            return try {
                // This reads the application from LexGlobal rather than taking a context, so it
                // depends on that value being set before the call.
                val securityGuardManager = SecurityGuardManager.getInstance(LexGlobal.sApplication)
                securityGuardManager.umidComp.getSecurityToken(0)
            } catch (t: Throwable) {
                Log.e(EnvComponentUtils.TAG, "update umid failed:", t)
                ""
            }
        }
    }
}

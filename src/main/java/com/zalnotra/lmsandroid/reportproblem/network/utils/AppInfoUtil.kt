/*
 * Reads app and device details. The version falls back to an empty string when it cannot be read,
 * and the device description is cached after it is first built.
 */
package com.zalnotra.lmsandroid.reportproblem.network.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object AppInfoUtil {

    private const val TAG = "AppInfoUtil"

    private const val DEVICE_TYPE = "device-type"

    private val cache = HashMap<String, String>()

    @JvmStatic
    fun getAppVersion(context: Context): String {
        return try {
            val pm: PackageManager = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            // A null or empty versionName is turned into an exception, so it gets the same logging
            // and empty-string fallback as a failed lookup.
            pi.versionName?.takeIf { it.isNotEmpty() } ?: throw IllegalStateException(
                "App version name is null or empty"
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger.e(TAG, "getAppVersion error $e")
            ""
        }
    }

    fun deviceType(buildVersion: String): String? {
        // The buildVersion from the first call is kept in the cached string, and later arguments
        // are ignored.
        if (!cache.containsKey(DEVICE_TYPE)) {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val sdkVersion = Build.VERSION.SDK_INT
            var str: String
            // Does not repeat the maker when the model already starts with it, so maker "Acme"
            // with model "Acme X1" gives "Acme X1".
            str = if (model.startsWith(manufacturer)) {
                "$model"
            } else {
                "$manufacturer $model"
            }
            val deviceType =
                "$str || Android: $sdkVersion || Build: $buildVersion"
            cache[DEVICE_TYPE] = deviceType
        }
        return cache[DEVICE_TYPE]
    }
}

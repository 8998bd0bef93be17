/*
 * Reads app and device details. getAppVersion returns the installed package's version name, or
 * logs and returns an empty string when the lookup fails or the name is empty. deviceType builds a
 * device description once and keeps it in a map.
 */
package com.zalnotra.lmsandroid.survey.network.utils

import android.content.Context
import android.os.Build
import com.zalnotra.lmsandroid.networkv2.utils.Logger

object AppInfoUtil {

    /**
     * 返回当前程序版本名
     */
    @JvmStatic
    fun getAppVersion(context: Context): String {
        return try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            pi.versionName.orEmpty().apply {
                if (isNullOrEmpty()) {
                    throw IllegalStateException("App version name is null or empty")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger.e(TAG, "getAppVersion error $e")
            ""
        }
    }

    private const val TAG = "AppInfoUtil"

    private const val DEVICE_TYPE = "device-type"

    private val cache = HashMap<String, String>()

    fun deviceType(buildVersion:String): String? {
        // Only the first call's buildVersion is stored. Later calls return the cached string
        // whatever they pass.
        if (!cache.containsKey(DEVICE_TYPE)) {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL as String
            val version = Build.VERSION.SDK_INT
            // If MODEL already starts with MANUFACTURER, the model is used alone so the maker name
            // is not repeated.
            val deviceType = if (model.startsWith(manufacturer)) model else "$manufacturer $model"
            val deviceTypeInfo = "$deviceType || Android: $version || Build: $buildVersion"
            cache[DEVICE_TYPE] = deviceTypeInfo
        }
        return cache[DEVICE_TYPE]
    }
}

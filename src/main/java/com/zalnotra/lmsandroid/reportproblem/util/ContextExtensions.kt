/*
 * Turns the package's version name and a stored environment setting into display strings, falling
 * back to an empty string or "Online" when lookup fails or the value is unknown.
 */
package com.zalnotra.lmsandroid.reportproblem.util

import android.content.Context
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import com.zalnotra.lmsandroid.core.LexGlobal

fun Context.versionName(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    ""
}

fun getEnvString(): String {
    val sharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(LexGlobal.sApplication)
    // An unset key yields 3, so a missing setting reads as Online.
    return when (sharedPreferences.getInt("app_env_setting_config", 3)) {
        1 -> "Daily"
        2 -> "Stage"
        3 -> "Online"
        else -> "Online"
    }
}

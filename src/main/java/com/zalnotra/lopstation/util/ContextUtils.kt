/*
 * Checks whether this context holds a runtime permission and opens the app's system details
 * settings page, where the user can grant one.
 */
package com.zalnotra.lopstation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.content.ContextCompat

/**
 * Both a denied permission and any other result give false.
 */
fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

object ContextUtils {
    /** opens the system settings page of this app, where its permissions are granted */
    @JvmStatic
    fun openPermissionSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}

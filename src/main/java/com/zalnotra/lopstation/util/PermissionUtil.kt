/*
 * Checks that every listed permission is usable on Android 6 and above. Each needs an app-op that
 * is not set to ignored and a runtime grant. Below Android 6, and for an empty list, it returns
 * true.
 */
package com.zalnotra.lopstation.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat

object PermissionUtil {

    fun hasPermission(context: Context, permissions: List<String>): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                val op = AppOpsManagerCompat.permissionToOp(permission)
                if (op.isNullOrEmpty()) {
                    // in case of normal permissions(e.g. INTERNET)
                    continue
                }
                // Returns false on the first permission whose op is ignored or whose runtime grant
                // is missing.
                val opmode = AppOpsManagerCompat.noteProxyOp(context, op, context.packageName)
                if (opmode == AppOpsManagerCompat.MODE_IGNORED) {
                    return false
                }
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }
}

/*
 * Handles the POST_NOTIFICATIONS runtime permission from Android 13. Callers check
 * isPermissionsGranted, then call requestPermissions. If the user refuses, they can show the
 * dialog that opens settings or runs a fallback. Below Android 13 the check is true and the
 * request does nothing.
 */
package com.zalnotra.lopstation.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.zalnotra.lopstation.R

object PostNotificationsPermissionsUtils {
    /**
     * The positive button opens the app's permission settings and the negative one runs later;
     * closing the dialog any other way runs neither.
     */
    fun alertMessagePopUpBeforeAskingPermissionAgain(activity: Activity, later: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.text_dialog_message_post_notifications_permission_restricted)
            .setPositiveButton(R.string.menu_settings) { _, _ ->
                ContextUtils.openPermissionSettings(activity)
            }
            .setNegativeButton(R.string.do_it_later) { _, _ ->
                later.invoke()
            }
            .create()
            .show()
    }

    /**
     * Before Android 13
     * return always true
     */
    fun isPermissionsGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            true
        }
    }

    fun requestPermissions(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives in the activity's permission callback with this requestCode.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
        }
    }
}

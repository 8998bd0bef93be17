package com.zalnotra.lopstation.util

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/**
 * True only if this context currently holds the permission.
 */
fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

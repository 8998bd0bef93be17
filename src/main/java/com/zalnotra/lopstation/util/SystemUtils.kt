/*
 * Context helpers that copy text to the clipboard and show a toast, or open the system app-details
 * screen for a package.
 */
package com.zalnotra.lopstation.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

fun Context.copyTextToClipboard(text: String, message: String? = null) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip)

    if (message != null) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.launchSettings(packageName: String) {
    // The package: URI scheme picks which app's page the settings screen shows.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName"))

    startActivity(intent)
}

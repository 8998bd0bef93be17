/*
 * Provides two prompts for the inbound scanner. One is a dialog on the Activity that asks before
 * clearing all parcels. The other is an alert on InboundScannerAlert that lets the user unload or
 * ignore a repeated tracking number.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner.view

import android.app.Activity
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.uikit.InboundScannerAlert
import com.zalnotra.lopstation.uikit.showWarningDialog

/**
 * Only the positive button is wired, to onConfirmed, so cancelling runs no callback here.
 */
fun Activity.showClearConfirmDialog(onConfirmed: () -> Unit) {
    showWarningDialog(
        title = getString(R.string.btn_clear_all),
        message = getString(R.string.msg_clear_parcels),
        positiveButton = R.string.btn_clear_all,
        negativeButton = R.string.btn_cancel,
        handlePositiveClick = { _, _ -> onConfirmed() },
    )
}

fun InboundScannerAlert.showDuplicatedScanWarning(
    trackingNumber: String,
    onConfirmed: () -> Unit,
    onIgnored: () -> Unit,
) {
    // Unload maps to onConfirmed and ignore to onIgnored; what happens when dismissTime elapses is
    // decided inside alertWarning.
    alertWarning(
        title = context.getString(R.string.warning_title_unload_parcel),
        trackingNumber = trackingNumber,
        message = context.getString(R.string.message_unload_parcel),
        dismissTime = 5000L,
        positiveText = context.getString(R.string.btn_unload),
        onPositiveClicked = onConfirmed,
        negativeText = context.getString(R.string.btn_ignore),
        onNegativeClicked = onIgnored,
    )
}

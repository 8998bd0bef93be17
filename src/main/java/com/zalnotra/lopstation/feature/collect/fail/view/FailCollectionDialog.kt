package com.zalnotra.lopstation.feature.collect.fail.view

import android.app.Activity

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.uikit.CollectionDialog

object FailCollectionDialog {

    /**
     * The dialog's finish callback closes the calling Activity, so the user leaves this screen
     * once the success dialog is done.
     */
    fun Activity.showSuccessMarkLostDialog() {
        CollectionDialog.showSuccessCollectionDialog(
            activity = this,
            title = R.string.parcel_marked_as_lost,
            message = R.string.you_can_mark_as_found,
            onFinishCollection = {
                finish()
            }
        )
    }

    /**
     * Same flow as the lost dialog with reject texts; finishing also closes the Activity.
     */
    fun Activity.showSuccessRejectDialog() {
        CollectionDialog.showSuccessCollectionDialog(
            activity = this,
            title = R.string.parcel_rejected,
            message = R.string.parcel_has_been_rejected,
            onFinishCollection = {
                finish()
            }
        )
    }
}

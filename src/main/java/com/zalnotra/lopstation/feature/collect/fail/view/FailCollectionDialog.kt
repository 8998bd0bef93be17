/*
 * Shows the two success dialogs for a failed collection, one for a parcel marked lost and one for
 * a rejected parcel. Both call CollectionDialog with fixed string resources. Both finish the
 * supplied activity once the user completes the dialog, so the screen closes after either outcome.
 */
package com.zalnotra.lopstation.feature.collect.fail.view

import android.app.Activity

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.uikit.CollectionDialog

object FailCollectionDialog {

    fun showSuccessMarkLostDialog(activity: Activity) {
        CollectionDialog.showSuccessCollectionDialog(
            activity = activity,
            title = R.string.parcel_marked_as_lost,
            message = R.string.you_can_mark_as_found,
            onFinishCollection = {
                activity.finish()
            }
        )
    }

    fun showSuccessRejectDialog(activity: Activity) {
        CollectionDialog.showSuccessCollectionDialog(
            activity = activity,
            title = R.string.parcel_rejected,
            message = R.string.parcel_has_been_rejected,
            onFinishCollection = {
                activity.finish()
            }
        )
    }
}

package com.zalnotra.lopstation.uikit

import android.content.Context
import androidx.annotation.StringRes
import com.zalnotra.lopstation.R

object CollectionDialog {

    /**
     * Any screen can show the success dialog with string resources; onFinishCollection may be
     * null, then OK only closes.
     */
    fun showSuccessCollectionDialog(
        activity: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        onFinishCollection: (() -> Unit)? = null
    ) {
        activity.showSuccessDialog(
            title = activity.getString(title),
            message = activity.getString(message),
            positiveButton = R.string.ok,
            handlePositiveClick = { _, _ ->
                onFinishCollection?.invoke()
            }
        )
    }
}

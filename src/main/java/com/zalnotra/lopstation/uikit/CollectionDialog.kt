package com.zalnotra.lopstation.uikit

import android.content.Context
import androidx.annotation.StringRes
import com.zalnotra.lopstation.R

object CollectionDialog {

    /**
     * Extension on Context so any screen can show the success dialog with string resources;
     * handleClickOk may be null, then OK only closes.
     */
    fun Context.showSuccessCollectionDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        handleClickOk: (() -> Unit)? = null
    ) {
        showSuccessDialog(
            title = getString(title),
            message = getString(message),
            positiveButton = R.string.ok,
            handlePositiveClick = { _, _ ->
                handleClickOk?.invoke()
            }
        )
    }
}

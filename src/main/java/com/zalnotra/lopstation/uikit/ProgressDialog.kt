/*
 * Wraps an AlertDialog whose content is an inflated progress layout. The layout shows the given
 * message, or the loading string when the message is empty, and show and dismiss simply forward to
 * that dialog.
 */
package com.zalnotra.lopstation.uikit

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewProgressDialogBinding

class ProgressDialog(context: Context, message: String = "") {

    private val dialog: Dialog

    init {
        val binding = ViewProgressDialogBinding.inflate(LayoutInflater.from(context), null, false)
        binding.tvMessage.text = message.ifEmpty { context.getString(R.string.loading) }
        dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // The window background is made transparent, so only the inflated layout is visible.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }
}

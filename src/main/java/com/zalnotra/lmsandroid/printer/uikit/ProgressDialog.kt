/*
 * Wraps an AlertDialog around an inflated progress layout whose message falls back to the loading
 * string when the given text is empty; callers show and dismiss the same instance.
 */
package com.zalnotra.lmsandroid.printer.uikit

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.databinding.ViewProgressDialogBinding

class ProgressDialog(context: Context, message: String = "") {

    private val binding = ViewProgressDialogBinding.inflate(LayoutInflater.from(context), null, false).also {
        it.tvMessage.text =
            if (message.isEmpty()) context.getString(R.string.loading) else message
    }

    private val dialog: Dialog = AlertDialog.Builder(context)
        .setView(binding.root).run {
            create()
        }.apply {
            // The transparent window background stops the default dialog panel from being drawn
            // behind the inflated view.
            window?.setBackgroundDrawableResource(R.color.transparent)
        }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

}

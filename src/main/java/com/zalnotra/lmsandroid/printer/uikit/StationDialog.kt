/*
 * Builds and immediately shows AlertDialogs, rendering messages as legacy-mode HTML. showDialog
 * resolves resource ids, formats an optional template, and returns nothing. showMessage takes
 * ready strings and returns the shown Dialog, and the error, warning and success helpers only fix
 * its icon. A button appears only when its label resource is given, and its clicks forward the
 * dialog and button index to the caller's lambdas.
 */
package com.zalnotra.lmsandroid.printer.uikit

import android.app.Dialog
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.zalnotra.lmsandroid.printer.R

/**
 * This no-op handler is the default, so a button given a label but no handler just closes the
 * dialog.
 */
val defaultListener: (Any, Any) -> Unit = { _, _ -> }

/**
 * Title and message are resource ids resolved with getString. The dialog is shown but not
 * returned, so the caller cannot dismiss it later.
 */
fun Context.showDialog(
    @DrawableRes icon: Int? = null,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButton: Int? = null,
    @StringRes negativeButton: Int? = null,
    handlePositiveClick: (Any, Any) -> Unit = defaultListener,
    handleNegativeClick: (Any, Any) -> Unit = defaultListener,
    handleDismissListener: ((Any) -> Unit)? = null,
    extraMessage: Array<String>? = null
) {
    AlertDialog.Builder(
        this
    )
        .setTitle(getString(title))
        .setMessage(
            if (extraMessage.isNullOrEmpty()) {
                // With no arguments, or an empty array, the resource text is parsed as HTML
                // unchanged, so any % signs in it stay literal.
                HtmlCompat.fromHtml(
                    getString(message), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                // With arguments, the resource is a format template: a template holding %1$s and a
                // one-element extraMessage has that argument substituted before HTML parsing, so
                // tags inside argument text are parsed as markup too.
                HtmlCompat.fromHtml(
                    String.format(getString(message), *extraMessage), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        )
        .apply {
            if (icon != null) this.setIcon(icon)
            if (positiveButton != null) {
                // The builder's listener supplies the DialogInterface and the clicked button
                // index, which are passed on typed as Any.
                this.setPositiveButton(getString(positiveButton)) { d, i ->
                    handlePositiveClick(
                        d, i
                    )
                }
            }
            if (negativeButton != null) {
                this.setNegativeButton(getString(negativeButton)) { d, i ->
                    handleNegativeClick(
                        d, i
                    )
                }
            }
            // The listener is attached only when given. It fires however the dialog closes,
            // including after a button click.
            if (handleDismissListener != null) this.setOnDismissListener { it -> handleDismissListener(it) }
        }.show()
}

/**
 * The error and warning variants pass no dismiss listener; only the success variant forwards one.
 */
fun Context.showErrorDialog(
    title: String, message: String,
    @StringRes positiveButton: Int? = null, @StringRes negativeButton: Int? = null,
    handlePositiveClick: (Any, Any) -> Unit = defaultListener,
    handleNegativeClick: (Any, Any) -> Unit = defaultListener
): Dialog = showMessage(
    R.drawable.ic_error, title, message, positiveButton, negativeButton,
    handlePositiveClick, handleNegativeClick
)

fun Context.showWarningDialog(
    title: String, message: String,
    @StringRes positiveButton: Int? = null, @StringRes negativeButton: Int? = null,
    handlePositiveClick: (Any, Any) -> Unit = defaultListener,
    handleNegativeClick: (Any, Any) -> Unit = defaultListener
): Dialog = showMessage(
    R.drawable.ic_warning, title, message, positiveButton, negativeButton,
    handlePositiveClick, handleNegativeClick
)

fun Context.showSuccessDialog(
    title: String, message: String,
    @StringRes positiveButton: Int? = null, @StringRes negativeButton: Int? = null,
    handlePositiveClick: (Any, Any) -> Unit = defaultListener,
    handleNegativeClick: (Any, Any) -> Unit = defaultListener,
    onDismissListener: ((Any) -> Unit)? = null
): Dialog = showMessage(
    R.drawable.ic_check_success, title, message, positiveButton, negativeButton,
    handlePositiveClick, handleNegativeClick, onDismissListener
)

/**
 * Unlike showDialog, title and message are plain strings and the shown Dialog is returned so
 * callers can dismiss it, while button labels remain resource ids.
 */
fun Context.showMessage(
    @DrawableRes icon: Int? = null, title: String, message: String,
    @StringRes positiveButton: Int? = null, @StringRes negativeButton: Int? = null,
    handlePositiveClick: (Any, Any) -> Unit = defaultListener,
    handleNegativeClick: (Any, Any) -> Unit = defaultListener,
    handleDismissListener: ((Any) -> Unit)? = null
): Dialog = AlertDialog.Builder(
    this
)
    .setTitle(title)
    .setMessage(
        HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    )
    .apply {
        if (icon != null) this.setIcon(icon)
        if (positiveButton != null) {
            this.setPositiveButton(getString(positiveButton)) { d, i ->
                handlePositiveClick(
                    d, i
                )
            }
        }
        if (negativeButton != null) {
            this.setNegativeButton(getString(negativeButton)) { d, i ->
                handleNegativeClick(
                    d, i
                )
            }
        }
        // Without this listener, closing the dialog by back press or by touching outside it runs
        // no caller code.
        if (handleDismissListener != null) this.setOnDismissListener { it -> handleDismissListener(it) }
    }.show()

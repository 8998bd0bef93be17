package com.zalnotra.lopstation.uikit

import android.app.Dialog
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.zalnotra.lopstation.R

/**
 * No-op click handler used as the default, so buttons without a handler just close the dialog.
 */
val defaultListener: ((dialog: Any, which: Any) -> Unit) =
  { _: Any, _: Any -> }

/**
 * Show station error dialog with error icon
 */
fun Context.showErrorDialog(
  title: String,
  message: String,
  @StringRes positiveButton: Int? = null,
  @StringRes negativeButton: Int? = null,
  handlePositiveClick: ((dialog: Any, which: Any) -> Unit) = defaultListener,
  handleNegativeClick: ((dialog: Any, which: Any) -> Unit) = defaultListener
): Dialog {
  // Error and warning variants take no dismiss listener; only showSuccessDialog passes one
  // through.
  return showMessage(
    R.drawable.ic_error,
    title,
    message,
    positiveButton,
    negativeButton,
    handlePositiveClick,
    handleNegativeClick
  )
}

/**
 * Show station success dialog with success icon
 */
fun Context.showSuccessDialog(
  title: String,
  message: String,
  @StringRes positiveButton: Int? = null,
  @StringRes negativeButton: Int? = null,
  handlePositiveClick: ((dialog: Any, which: Any) -> Unit) = defaultListener,
  handleNegativeClick: ((dialog: Any, which: Any) -> Unit) = defaultListener,
  onDismissListener: ((dialog: Any?) -> Unit)? = null
): Dialog {
  return showMessage(
    R.drawable.ic_check_success,
    title,
    message,
    positiveButton,
    negativeButton,
    handlePositiveClick,
    handleNegativeClick,
    onDismissListener
  )
}

/**
 * Show station warning dialog with warning icon
 */
fun Context.showWarningDialog(
  title: String,
  message: String,
  @StringRes positiveButton: Int? = null,
  @StringRes negativeButton: Int? = null,
  handlePositiveClick: ((dialog: Any, which: Any) -> Unit) = defaultListener,
  handleNegativeClick: ((dialog: Any, which: Any) -> Unit) = defaultListener
): Dialog {
  return showMessage(
    R.drawable.ic_warning,
    title,
    message,
    positiveButton,
    negativeButton,
    handlePositiveClick,
    handleNegativeClick
  )
}

/**
 * Show dialog with an HTML message
 * @param icon icon of dialog will show
 * @param title title of dialog will show
 * @param message HTML content of message
 * @param positiveButton text of positive button
 * @param negativeButton text of negative button
 * @param handlePositiveClick callback function when click into positive button
 * @param handleNegativeClick callback function when click into negative button
 */
fun Context.showMessage(
  @DrawableRes icon: Int? = null,
  title: String,
  message: String,
  @StringRes positiveButton: Int? = null,
  @StringRes negativeButton: Int? = null,
  handlePositiveClick: ((dialog: Any, which: Any) -> Unit) = defaultListener,
  handleNegativeClick: ((dialog: Any, which: Any) -> Unit) = defaultListener,
  handleDismissListener: ((dialog: Any?) -> Unit)? = null
): Dialog {
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setTitle(title)
    // The message is parsed as HTML in legacy mode, so tags in the message are rendered and
    // characters like < or & in plain text must be escaped by the caller.
    alertDialogBuilder.setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
    icon?.let { alertDialogBuilder.setIcon(it) }
  positiveButton?.let {
    // A button is added only when its string resource id is non-null; with both ids null the
    // dialog has no buttons and can only be closed by back or an outside tap.
    alertDialogBuilder.setPositiveButton(getString(positiveButton)) { dialog, which ->
      handlePositiveClick(
        dialog,
        which
      )
    }
  }
  negativeButton?.let {
    alertDialogBuilder.setNegativeButton(getString(negativeButton)) { dialog, which ->
      handleNegativeClick(
        dialog,
        which
      )
    }
  }
  handleDismissListener?.let {
    // The dismiss listener fires on every dismissal, including after a button click, so a button
    // handler and this listener can both run for one dialog.
    alertDialogBuilder.setOnDismissListener { dialog ->  handleDismissListener(dialog) }
  }
  // show() builds and displays the dialog at once; the returned Dialog lets callers dismiss it
  // later.
  return alertDialogBuilder.show()
}

/**
 * Show dialog with passing prameter
 * @param icon icon show in alert message
 * @param title - @StringRes title of dialog
 * @param message message content of message
 * @param positiveButton text of positive button
 * @param negativeButton text of negative button
 * @param handlePositiveClick callback function when click to positive button
 * @param handleNegativeClick callback function when click to negative button
 * @param extraMessage Extra message for formatting string
 */
fun Context.showDialog(
  @DrawableRes icon: Int? = null,
  @StringRes title: Int,
  @StringRes message: Int,
  @StringRes positiveButton: Int? = null,
  @StringRes negativeButton: Int? = null,
  handlePositiveClick: ((dialog: Any, which: Any) -> Unit) = defaultListener,
  handleNegativeClick: ((dialog: Any, which: Any) -> Unit) = defaultListener,
  handleDismissListener: ((dialog: Any?) -> Unit)? = null,
  extraMessage: Array<String>? = null
) {
  val alertDialogBuilder = AlertDialog.Builder(this)
  alertDialogBuilder.setTitle(getString(title))
  // Null or empty extraMessage skips String.format, so a message resource containing a literal %
  // or placeholders shows as written instead of being formatted. Passing any args runs format,
  // which throws if the string needs more args than given.
  if (extraMessage.isNullOrEmpty()) {
    alertDialogBuilder.setMessage(HtmlCompat.fromHtml(getString(message), HtmlCompat.FROM_HTML_MODE_LEGACY))
  } else {
    alertDialogBuilder.setMessage(
      HtmlCompat.fromHtml(String.format(getString(message), *extraMessage), HtmlCompat.FROM_HTML_MODE_LEGACY)
    )
  }

  // Without an icon id the dialog title is shown without an icon.
  icon?.let { alertDialogBuilder.setIcon(it) }
  positiveButton?.let {
    alertDialogBuilder.setPositiveButton(getString(positiveButton)) { dialog, id ->
      handlePositiveClick(
        dialog,
        id
      )
    }
  }
  negativeButton?.let {
    alertDialogBuilder.setNegativeButton(getString(negativeButton)) { dialog, id ->
      handleNegativeClick(
        dialog,
        id
      )
    }
  }
  handleDismissListener?.let {
    alertDialogBuilder.setOnDismissListener { dialog ->  handleDismissListener(dialog) }
  }
  // Unlike showMessage, the shown dialog is not returned, so callers cannot dismiss it from code.
  alertDialogBuilder.show()
}

/*
 * The app's Compose alert dialog: an optional title, the message, an action button and, when a
 * cancel label is given, a cancel button. Dismissing (back or outside tap) calls onDismiss, and
 * cancel does the same unless its own handler is given.
 */
package com.zalnotra.lopstation.uikit

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun AppDialog(
    onDismiss: () -> Unit,
    title: String? = null,
    content: String,
    actionTitle: String,
    onAction: () -> Unit,
    cancelTitle: String? = null,
    onCancel: () -> Unit = onDismiss
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title?.let { { Text(it) } },
        text = { Text(content) },
        confirmButton = { TextButton(onClick = onAction) { Text(actionTitle) } },
        dismissButton = cancelTitle?.let { { TextButton(onClick = onCancel) { Text(it) } } }
    )
}

/*
 * Embeds a PDF viewer view in Compose, loads the given document when the view is created, and
 * reports load failures through onError.
 */
package com.zalnotra.lmsandroid.printer.uikit

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.github.barteksc.pdfviewer.PDFView

@Composable
fun PDFViewer(
    modifier: Modifier = Modifier,
    pdfUri: Uri,
    onError: (Throwable) -> Unit = {}
) {
    AndroidView(
        factory = remember(pdfUri, onError) {
            { context ->
                PDFView(context, null).apply {
                    // fromUri only configures the view; the chain must end with load() for the
                    // document to open.
                    fromUri(pdfUri)
                        .onError { onError(it) }
                        .load()
                }
            }
        }, modifier = modifier
    )
}

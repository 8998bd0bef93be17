/*
 * One-off event the preview screen receives when a PDF download fails.
 */
package com.zalnotra.lmsandroid.printer.feature.preview

sealed class PdfPreviewEvent {
    object DownloadFailed: PdfPreviewEvent()
}

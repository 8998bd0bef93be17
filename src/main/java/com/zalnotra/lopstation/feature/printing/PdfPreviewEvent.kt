/*
 * One-off signal the preview view model emits when fetching or saving the PDF fails.
 */
package com.zalnotra.lopstation.feature.printing

sealed class PdfPreviewEvent {
    object DownloadFailed : PdfPreviewEvent()
}

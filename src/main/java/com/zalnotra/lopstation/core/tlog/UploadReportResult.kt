/*
 * Closed set of upload outcomes, so callers can match on the result objects exhaustively.
 */
package com.zalnotra.lopstation.core.tlog

sealed class UploadReportResult

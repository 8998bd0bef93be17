/*
 * A single shared error, used when an upload finds nothing to report.
 */
package com.zalnotra.lopstation.usecase

object EmptyReportException : Exception("Nothing to report!")

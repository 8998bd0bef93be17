package com.zalnotra.lmsandroid.survey.util

/**
 * A message to show for this error: its own message, or its class name when it has none.
 */
fun Throwable.getNonEmptyMessage(): String =
    localizedMessage?.takeIf { it.isNotBlank() } ?: javaClass.simpleName

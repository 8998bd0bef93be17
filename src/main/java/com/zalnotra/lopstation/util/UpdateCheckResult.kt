/*
 * Outcomes of an update check; sealed so a when over them is exhaustive.
 */
package com.zalnotra.lopstation.util

import io.github.btkelly.gandalf.models.Alert

sealed class UpdateCheckResult {

    object NoActionRequired : UpdateCheckResult()

    /**
     * Covers optional updates too, with isMandatory false.
     */
    data class UpdateRequired(
        val version: String,
        val message: String,
        val isMandatory: Boolean
    ) : UpdateCheckResult()

    data class UpdateAlert(
        val alert: Alert
    ) : UpdateCheckResult()
}

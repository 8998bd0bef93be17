/*
 * Bridges the callback-based Gandalf update check into a single suspending call. check() suspends,
 * starts shallIPass with a callback, and whichever callback fires resumes the coroutine with the
 * matching UpdateCheckResult. Required and optional updates share one result type, told apart by
 * the mandatory flag.
 */
package com.zalnotra.lopstation.util

import io.github.btkelly.gandalf.Gandalf
import io.github.btkelly.gandalf.GandalfCallback
import io.github.btkelly.gandalf.models.Alert
import io.github.btkelly.gandalf.models.OptionalUpdate
import io.github.btkelly.gandalf.models.RequiredUpdate

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppUpdateCheckerImpl @Inject constructor(private val gandalf: Gandalf) : AppUpdateChecker {

    override suspend fun check() = suspendCoroutine<UpdateCheckResult> { cont ->
        gandalf.shallIPass(object : GandalfCallback {
            override fun onRequiredUpdate(requiredUpdate: RequiredUpdate) {
                // A null version or message becomes an empty string, so callers never see null.
                cont.resume(UpdateCheckResult.UpdateRequired(
                    requiredUpdate.minimumVersion ?: "",
                    requiredUpdate.message ?: "",
                    true
                ))
            }

            override fun onOptionalUpdate(optionalUpdate: OptionalUpdate) {
                // An optional update uses the same type as a required one, with isMandatory false.
                cont.resume(UpdateCheckResult.UpdateRequired(
                    optionalUpdate.optionalVersion ?: "",
                    optionalUpdate.message ?: "",
                    false
                ))
            }

            override fun onAlert(alert: Alert) {
                cont.resume(UpdateCheckResult.UpdateAlert(alert))
            }

            override fun onNoActionRequired() {
                cont.resume(UpdateCheckResult.NoActionRequired)
            }
        })
    }

}

/*
 * Suspending contract for asking whether an app update is needed.
 */
package com.zalnotra.lopstation.util

interface AppUpdateChecker {

    suspend fun check(): UpdateCheckResult
}

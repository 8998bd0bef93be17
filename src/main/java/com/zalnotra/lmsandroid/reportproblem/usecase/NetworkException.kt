/*
 * Shared error for an upload that waits or is cancelled.
 */
package com.zalnotra.lmsandroid.reportproblem.usecase

object NetworkException : Exception("NetworkException")

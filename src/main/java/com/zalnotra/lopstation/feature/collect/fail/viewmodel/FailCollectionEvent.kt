/*
 * Defines the events the fail-collection flow emits: a request for an OTP step carrying tracking
 * number and reason code, or an error message to show.
 */
package com.zalnotra.lopstation.feature.collect.fail.viewmodel

sealed class FailCollectionEvent {
    data class NeedOTP(val trackingNo: String, val reasonCode: String): FailCollectionEvent()
    data class AlertError(val message: String): FailCollectionEvent()
}

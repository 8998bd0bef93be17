package com.zalnotra.lopstation.repository

/**
 * The cases are singleton objects, so each carries a fixed message and can be matched by identity
 * in a when expression.
 */
sealed class CollectCpParcelException(override val message: String) : Throwable(message) {

    /**
     * When parcel number not found in offline mode
     */
    object ParcelNotFoundOffline : CollectCpParcelException("Parcel not found in offline mode")

    /**
     * When otp not matched in offline mode
     */
    object OtpNotMatchedOffline : CollectCpParcelException("Otp not matched in offline mode")
}

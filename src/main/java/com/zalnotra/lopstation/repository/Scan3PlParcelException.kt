/*
 * Turns a 3PL scan error code and its message into a typed throwable, so callers can branch on the
 * subclass instead of comparing strings. The from factory resolves the code through
 * Scan3PlParcelErrorCode to choose the subclass.
 */
package com.zalnotra.lopstation.repository

sealed class Scan3PlParcelException(
    open val code: String,
    override val message: String
) : Throwable(message) {

    data class Unknown(
        override val code: String,
        override val message: String
    ) : Scan3PlParcelException(code, message)

    data class ParcelNotFound(
        override val message: String
    ) : Scan3PlParcelException(Scan3PlParcelErrorCode.PARCEL_NOT_FOUND.value, message)

    data class ParcelNotReady(
        override val message: String
    ) : Scan3PlParcelException(Scan3PlParcelErrorCode.PARCEL_NOT_READY_FOR_HANDOVER_3PL.value, message)

    /**
     * A singleton with a fixed message that carries the same PARCEL_NOT_FOUND code as
     * ParcelNotFound, so the code alone cannot tell the two apart.
     */
    object ParcelNotFoundOffline: Scan3PlParcelException(
        Scan3PlParcelErrorCode.PARCEL_NOT_FOUND.value,
        "Parcel not found in offline mode"
    )

    companion object {
        fun from(code: String, message: String) = when (Scan3PlParcelErrorCode.from(code)) {
            Scan3PlParcelErrorCode.PARCEL_NOT_FOUND -> ParcelNotFound(message)
            Scan3PlParcelErrorCode.PARCEL_NOT_READY_FOR_HANDOVER_3PL -> ParcelNotReady(message)
            // Unknown keeps the raw code, so "FOO" gives Unknown("FOO", message) rather than the
            // string UNEXPECTED_ERROR.
            Scan3PlParcelErrorCode.UNEXPECTED_ERROR -> Unknown(code, message)
        }
    }
}

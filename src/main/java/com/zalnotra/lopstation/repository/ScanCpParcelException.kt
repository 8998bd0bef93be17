/*
 * Defines the closed set of CP parcel scan failures, each carrying a code string and a message.
 * The companion's from turns a raw code and message into the matching subclass through
 * ScanCpParcelErrorCode. The two offline objects never come out of from and must be thrown
 * directly, and they reuse the codes of online cases.
 */
package com.zalnotra.lopstation.repository

/**
 * The constructor is private, so only the nested subclasses can extend this; code is open so
 * Unknown can keep a raw string in place of a canonical value.
 */
sealed class ScanCpParcelException private constructor(
    open val code: String,
    override val message: String
) : Throwable(message) {

    companion object {
        /**
         * Apart from Unknown, the code argument is used only for lookup: from("CAGE_NOT_FOUND",
         * "no cage") yields CageNotFound("no cage"), whose code comes from CAGE_NOT_FOUND.value.
         */
        fun from(code: String, message: String): ScanCpParcelException {
            // The when has no else branch, so every entry of ScanCpParcelErrorCode needs its own
            // branch here or this stops compiling.
            return when(ScanCpParcelErrorCode.from(code)) {
                ScanCpParcelErrorCode.PARCEL_ALREADY_SCANNED ->
                    ParcelAlreadyScanned(message)
                ScanCpParcelErrorCode.STATION_NOT_ACTIVE ->
                    StationNotActive(message)
                ScanCpParcelErrorCode.PARCEL_ALREADY_INBOUND ->
                    ParcelAlreadyInbound(message)
                ScanCpParcelErrorCode.CP_RESERVED_PARCEL_NOT_FOUND ->
                    CpParcelNotFound(message)
                ScanCpParcelErrorCode.TASK_CANNOT_INBOUND ->
                    TaskCannotInbound(message)
                ScanCpParcelErrorCode.CP_3PL_NOT_ALLOWED_INBOUND ->
                    Cp3PlNotAllowedInbound(message)
                ScanCpParcelErrorCode.CAGE_NOT_FOUND ->
                    CageNotFound(message)
                ScanCpParcelErrorCode.VALIDATION_ERROR ->
                    ValidationError(message)
                ScanCpParcelErrorCode.URC_CALL_FAIL ->
                    UrcCallFail(message)
                ScanCpParcelErrorCode.CP_PARCEL_STATUS_NOT_WHITELIST ->
                    ParcelStatusNotWhiteList(message)
                // Unknown keeps the caller's original code, so an unmapped code string is not
                // lost.
                ScanCpParcelErrorCode.UNEXPECTED_ERROR ->
                    Unknown(code, message)
            }
        }
    }

    /**
     * As data classes, these compare equal by message alone, not by identity as a plain Throwable
     * would.
     */
    data class ParcelAlreadyScanned(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.PARCEL_ALREADY_SCANNED.value,
        message = message
    )

    data class StationNotActive(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.STATION_NOT_ACTIVE.value,
        message = message
    )

    data class ParcelAlreadyInbound(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.PARCEL_ALREADY_INBOUND.value,
        message = message
    )

    /**
     * Shares its code with ParcelNotFoundOffline, so only a type check tells online and offline
     * misses apart.
     */
    data class CpParcelNotFound(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.CP_RESERVED_PARCEL_NOT_FOUND.value,
        message = message
    )

    /**
     * Parcel status not in whitelist
     */
    data class ParcelStatusNotWhiteList(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.CP_PARCEL_STATUS_NOT_WHITELIST.value,
        message = message
    )

    data class TaskCannotInbound(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.TASK_CANNOT_INBOUND.value,
        message = message
    )

    data class Cp3PlNotAllowedInbound(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.CP_3PL_NOT_ALLOWED_INBOUND.value,
        message = message
    )

    data class CageNotFound(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.CAGE_NOT_FOUND.value,
        message = message
    )

    data class ValidationError(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.VALIDATION_ERROR.value,
        message = message
    )

    data class UrcCallFail(override val message: String) : ScanCpParcelException(
        code = ScanCpParcelErrorCode.URC_CALL_FAIL.value,
        message = message
    )

    /**
     * This is a single shared instance, so its stack trace is captured once when the object is
     * first created, not where it is thrown.
     */
    object ParcelNotFoundOffline : ScanCpParcelException(
        code = ScanCpParcelErrorCode.CP_RESERVED_PARCEL_NOT_FOUND.value,
        message = "Parcel not found in offline mode"
    )

    /**
     * Reports PARCEL_ALREADY_INBOUND like ParcelAlreadyInbound, so handlers that switch on code
     * treat it as an already-inbound error.
     */
    object ParcelAlreadyInboundedOffline : ScanCpParcelException(
        code = ScanCpParcelErrorCode.PARCEL_ALREADY_INBOUND.value,
        message = "Parcel already inbounded in offline mode"
    )

    /**
     * Equality here covers both code and message.
     */
    data class Unknown(override val code: String, override val message: String) : ScanCpParcelException(
        code = code,
        message = message
    )
}

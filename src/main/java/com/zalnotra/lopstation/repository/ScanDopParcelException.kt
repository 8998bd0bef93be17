/*
 * Turns an error code and message from a DOP parcel scan into a typed Throwable, so callers can
 * branch on a sealed subclass instead of comparing strings. The companion from maps the code
 * through ScanDopParcelErrorCode to one subclass. Each named subclass fixes its code to that
 * entry's value, while Unknown keeps the raw code it was given.
 */
package com.zalnotra.lopstation.repository

/**
 * code is open so that Unknown can override it with the caller's string. message overrides
 * Throwable's message and is also passed to the Throwable constructor.
 */
sealed class ScanDopParcelException (open val code: String, override val message: String) : Throwable(message) {
    companion object {
        fun from(code: String, message: String): ScanDopParcelException {
            // This when is used as a returned expression with no else branch, so it must name
            // every entry; adding an entry to ScanDopParcelErrorCode will not compile until a
            // branch is added here.
            return when (ScanDopParcelErrorCode.from(code)) {
                ScanDopParcelErrorCode.PARCEL_ALREADY_SCANNED_BY_OTHER_USER -> ParcelScannedByOther(message)
                ScanDopParcelErrorCode.STATION_NOT_ACTIVE -> StationNotActive(message)
                ScanDopParcelErrorCode.PARCEL_ALREADY_INBOUND ->  ParcelAlreadyInbound(message)
                ScanDopParcelErrorCode.STATION_IS_NOT_DOP -> StationIsNotDop(message)
                ScanDopParcelErrorCode.DOP_RESERVED_PARCEL_NOT_FOUND -> DopParcelNotFound(message)
                ScanDopParcelErrorCode.DOP_PARCEL_STATUS_NOT_WHITELIST -> ParcelStatusNotWhiteList(message)
                ScanDopParcelErrorCode.DOP_MERCHANT_MDOP -> MerchantMdop(message)
                ScanDopParcelErrorCode.DOP_3PL_NOT_MATCH -> Dop3plNotMatch(message)
                ScanDopParcelErrorCode.CAGE_NOT_FOUND -> CageNotFound(message)
                // Only this branch passes the incoming code through, so that string is kept when
                // it has no dedicated subclass.
                ScanDopParcelErrorCode.UNKNOWN -> Unknown(code, message)
            }
        }
    }

    /**
     * Data class equality here compares only message, since code is fixed by the subclass.
     */
    data class  ParcelScannedByOther(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.PARCEL_ALREADY_SCANNED_BY_OTHER_USER.value,
        message = message
    )

    data class  StationNotActive(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.STATION_NOT_ACTIVE.value,
        message = message
    )

    data class  ParcelAlreadyInbound(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.PARCEL_ALREADY_INBOUND.value,
        message = message
    )

    data class  StationIsNotDop(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.STATION_IS_NOT_DOP.value,
        message = message
    )

    data class  DopParcelNotFound(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.DOP_RESERVED_PARCEL_NOT_FOUND.value,
        message = message
    )

    data class  ParcelStatusNotWhiteList(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.DOP_PARCEL_STATUS_NOT_WHITELIST.value,
        message = message
    )

    data class  MerchantMdop(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.DOP_MERCHANT_MDOP.value,
        message = message
    )

    data class  Dop3plNotMatch(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.DOP_3PL_NOT_MATCH.value,
        message = message
    )

    data class  CageNotFound(override val message: String) : ScanDopParcelException(
        code = ScanDopParcelErrorCode.CAGE_NOT_FOUND.value,
        message = message
    )


    /**
     * code is a constructor property here too, so two Unknown values are equal only when both code
     * and message match.
     */
    data class  Unknown(override val code: String, override val message: String) : ScanDopParcelException(
        code = code,
        message = message
    )


}

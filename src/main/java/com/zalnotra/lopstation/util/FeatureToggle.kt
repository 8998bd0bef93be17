/*
 * Declares boolean switches for drop-off, handover and search features; each implementation
 * decides their values.
 */
package com.zalnotra.lopstation.util

interface FeatureToggle {
    fun showCustomerNameForBuyerDropOff(): Boolean
    fun handoverExpiredParcelsEnable(): Boolean
    fun searchFullTnBuyerDropOff(): Boolean
    fun searchFullTnSellerDropOff(): Boolean
    fun disableSearchDopInbound(): Boolean
}

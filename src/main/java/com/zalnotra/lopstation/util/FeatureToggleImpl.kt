/*
 * Answers per-country feature switches from remote configuration. Each of the five overrides takes
 * the current country code from I18NMgr, reads one key from the shared feature namespace with "[]"
 * as the default, turns the result into a string list and reports whether that list holds the
 * country code through containsIgnoreCase. Nothing is cached, so every call reads the config again
 * and follows config or country changes made at runtime.
 */
package com.zalnotra.lopstation.util

import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.core.orange.RemoteConfigSys
import javax.inject.Inject

class FeatureToggleImpl @Inject constructor(
    private val remoteConfigInstance: RemoteConfigSys,
    private val i18NMgrInstance: I18NMgr
) : FeatureToggle {
    /**
     * One namespace holds every key below, and each key maps to exactly one override.
     */
    companion object {
        private const val NAME_SPACE_FEATURE_CONFIG = "station_feature_config"
        private const val FEATURE_DOP_INBOUND_SEARCH_FULL_BUYER_DROP_OFF = "dop_inbound_search_full_buyer_drop_off"
        private const val FEATURE_DOP_INBOUND_SEARCH_FULL_SELLER_DROP_OFF = "dop_inbound_search_full_seller_drop_off"
        private const val FEATURE_SHOW_CUSTOMER_NAME_FOR_BUYER_DROP_OFF = "show_customer_name_for_buyer_drop_off"
        private const val FEATURE_DOP_INBOUND_DISABLE_SEARCH = "dop_inbound_disable_search"
        private const val FEATURE_HANDOVER_EXPIRED_PARCELS = "handover_expired_parcels"
        /**
         * Given to every getConfig call as the default value; as an empty list it matches no
         * country code.
         */
        private const val VALUE_DEFAULT_STRING_LIST = "[]"
    }


    /**
     * Returns true only when the current country code appears in the list for the buyer drop-off
     * full-search key.
     */
    override fun searchFullTnBuyerDropOff(): Boolean {
        val countryCode = i18NMgrInstance.currentCountryCode()
        val featureValue = remoteConfigInstance.getConfig(
            NAME_SPACE_FEATURE_CONFIG,
            FEATURE_DOP_INBOUND_SEARCH_FULL_BUYER_DROP_OFF,
            VALUE_DEFAULT_STRING_LIST
        ).getDataStringList()
        return featureValue.containsIgnoreCase(countryCode)
    }

    override fun searchFullTnSellerDropOff(): Boolean {
        val countryCode = i18NMgrInstance.currentCountryCode()
        val featureValue = remoteConfigInstance.getConfig(
            NAME_SPACE_FEATURE_CONFIG,
            FEATURE_DOP_INBOUND_SEARCH_FULL_SELLER_DROP_OFF,
            VALUE_DEFAULT_STRING_LIST
        ).getDataStringList()
        return featureValue.containsIgnoreCase(countryCode)
    }

    override fun showCustomerNameForBuyerDropOff(): Boolean {
        val countryCode = i18NMgrInstance.currentCountryCode()
        val featureValue = remoteConfigInstance.getConfig(
            NAME_SPACE_FEATURE_CONFIG,
            FEATURE_SHOW_CUSTOMER_NAME_FOR_BUYER_DROP_OFF,
            VALUE_DEFAULT_STRING_LIST
        ).getDataStringList()
        return featureValue.containsIgnoreCase(countryCode)
    }

    /**
     * The sense is inverted compared with the others: a listed country gets true, meaning search
     * is disabled there.
     */
    override fun disableSearchDopInbound(): Boolean {
        val countryCode = i18NMgrInstance.currentCountryCode()
        val featureValue = remoteConfigInstance.getConfig(
            NAME_SPACE_FEATURE_CONFIG,
            FEATURE_DOP_INBOUND_DISABLE_SEARCH,
            VALUE_DEFAULT_STRING_LIST
        ).getDataStringList()
        return featureValue.containsIgnoreCase(countryCode)
    }

    override fun handoverExpiredParcelsEnable(): Boolean {
        val countryCode = i18NMgrInstance.currentCountryCode()
        val featureValue = remoteConfigInstance.getConfig(
            NAME_SPACE_FEATURE_CONFIG,
            FEATURE_HANDOVER_EXPIRED_PARCELS,
            VALUE_DEFAULT_STRING_LIST
        ).getDataStringList()
        return featureValue.containsIgnoreCase(countryCode)
    }
}

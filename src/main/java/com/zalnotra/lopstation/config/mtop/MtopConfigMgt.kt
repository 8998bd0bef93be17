/*
 * Holds the app's selected country as an MtopDomain and builds host names from it. The country
 * code is stored in a private SharedPreferences file. A single instance loads the stored code when
 * it is built, and `set` writes a new one. The preference listener re-reads that key on every
 * change and announces it with a local broadcast. The domain getters pick a prefix by country code
 * and join it to the country's suffix through `MtopDomain.getDomain`.
 */
package com.zalnotra.lopstation.config.mtop

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Singleton that listens to its own preference file, so it sees changes to the country code.
 */
class MtopConfigMgt private constructor(private var mContext: Context) :
    OnSharedPreferenceChangeListener {
    /**
     * Current country, starting as DEFAULT until `init` reads the stored code.
     */
    private var mtopDomain = MtopDomain.DEFAULT
    /**
     * Also passed to the listener's callback on each write to this preference file.
     */
    private var sharedPreferences: SharedPreferences = mContext.getSharedPreferences(MTOP_CONFIG_KEY, MODE_PRIVATE)

    companion object {
        const val TAG = "MtopConfigMgt"
        const val MTOP_CONFIG_KEY = "_mtop_domain_config_"
        // Preference key holding the lowercase country code, for example "sg".
        const val SP_APP_CURRENT_COUNTRY_CODE = "_country_code_" //  设置server环境 的 国家

        const val I18N_REGION_ID = "_i18n_.regionID"
        const val I18N_LANGUAGE = "_i18n_.language"
        const val I18N_MTOP_REGION_ID = "x-i18n-regionID"
        const val I18N_TENANT_ID = "x-i18n-tenantID"
        const val I18N_TENANT_NAME = "x-i18n-tenantName"
        const val I18N_MTOP_LANGUAGE = "x-i18n-language"
        // Sent only within this app's package whenever a changed country code is accepted.
        const val I18N_CHANGED_ACTION = "com.zalnotra.anroid.action.COUNTRY_CHANGED_ACTION"
        const val LANGUAGE = "x-language"
        const val LEL_SERVER_DAILY = "acs.waptest.lazada.test"
        const val ONLINE_PREFIX_DOMAIN_LAZADA = "acs-m.lazada"
        const val STAGE_PREFIX_DOMAIN_LAZADA = "acs-wapa.lazada"
        const val ONLINE_PREFIX_DOMAIN_APOLLO_ID = "acs-m-sg.lazada" // 线上域名
        const val STAGE_PREFIX_DOMAIN_APOLLO_ID = "acs-wapa-sg.lazada" // 预发布域名
        const val ONLINE_PREFIX_DOMAIN_DARAZ = "acs-m.daraz" // 线上域名
        const val STAGE_PREFIX_DOMAIN_DARAZ = "acs-wapa.daraz" // 预发布域名
        const val ONLINE_PREFIX_DOMAIN_REDMART = "acs-m.rmlogistics" // 线上域名
        const val STAGE_PREFIX_DOMAIN_REDMART = "acs-wapa.rmlogistics" // 预发布域名
        const val ONLINE_PREFIX_DOMAIN_TW = "acs-m.taobao" // 线上域名
        const val STAGE_PREFIX_DOMAIN_TW = "acs-wapa.taobao" // 预发布域名
        const val ONLINE_PREFIX_DOMAIN_SHOP = "acs-m.shop" // 线上域名
        const val STAGE_PREFIX_DOMAIN_SHOP = "acs-wapa.shop" // 预发布域名
        const val STATIC_PAGE_PREFIX_DOMAIN = "pages.lazada"
        // Appended straight after the country code, so SG gives "sg" followed by this string, with
        // no dot between them.
        const val AKAMI_CDN_DOMAIN = "-live.slatic.net"
        const val LAZ_CDN_DOMAIN = "laz-img.alicdn.com"
        const val ALI_CDN_DOMAIN = "gw.alicdn.com"

        @Volatile
        private var instance: MtopConfigMgt? = null

        // Double-checked locking. Only the first caller's context is kept, and every later context
        // argument is ignored.
        fun getInstance(context: Context): MtopConfigMgt {
            return instance ?: synchronized(this) {
                instance ?: MtopConfigMgt(context).also { instance = it }
            }
        }
    }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        // The `?:` covers a null read. A stored empty string still reaches `code2MtopDomain`,
        // which rejects it and leaves DEFAULT in place.
        val code = sharedPreferences.getString(SP_APP_CURRENT_COUNTRY_CODE, MtopDomain.DEFAULT.code) ?: MtopDomain.DEFAULT.code
        Log.e(TAG, "init-code:$code")
        code2MtopDomain(code)
    }

    /**
     * Returns false only for a null or empty code, and leaves the country unchanged in that case.
     * Any other unknown code maps to DEFAULT through `valueOfCode` and returns true.
     */
    private fun code2MtopDomain(code: String?): Boolean {
        if (TextUtils.isEmpty(code)){
            return false
        }
        mtopDomain = MtopDomain.valueOfCode(code)
        return true
    }

    // 获取线上服务器前缀
    private fun getOnlineDomainPrefix(countryCode: String): String {
        // Keep the country groups here in step with `getPreDomainPrefix`. For ID,
        // `getENVMTopDomain` joins ONLINE_PREFIX_DOMAIN_APOLLO_ID and "co.id" with a dot.
        return when (countryCode) {
            "id" -> ONLINE_PREFIX_DOMAIN_APOLLO_ID
            "bd", "lk", "np", "pk" -> ONLINE_PREFIX_DOMAIN_DARAZ
            "sg" -> ONLINE_PREFIX_DOMAIN_REDMART
            "tw" -> ONLINE_PREFIX_DOMAIN_TW
            "mm" -> ONLINE_PREFIX_DOMAIN_SHOP
            else -> ONLINE_PREFIX_DOMAIN_LAZADA
        }
    }

    // 获取线下服务器前缀
    private fun getPreDomainPrefix(countryCode: String): String {
        // Same grouping as `getOnlineDomainPrefix`, but it returns the stage prefixes.
        return when (countryCode) {
            "id" -> STAGE_PREFIX_DOMAIN_APOLLO_ID
            "bd", "lk", "np", "pk" -> STAGE_PREFIX_DOMAIN_DARAZ
            "sg" -> STAGE_PREFIX_DOMAIN_REDMART
            "tw" -> STAGE_PREFIX_DOMAIN_TW
            "mm" -> STAGE_PREFIX_DOMAIN_SHOP
            else -> STAGE_PREFIX_DOMAIN_LAZADA
        }
    }

    fun getPreENVMTopDomain(): String {
        // The field is read once, so the prefix and the suffix come from the same country even if
        // `mtopDomain` changes during the call.
        val domain = mtopDomain
        return domain.getDomain(getPreDomainPrefix(domain.code))
    }

    fun getENVMTopDomain(): String {
        val domain = mtopDomain
        return domain.getDomain(getOnlineDomainPrefix(domain.code))
    }

    val aliCDNDomain: String
        get() = ALI_CDN_DOMAIN
    val eNVCDNDomain: String
        get() = LAZ_CDN_DOMAIN
    val akamaiCDNDomain: String
        get() = mtopDomain.code + AKAMI_CDN_DOMAIN

    fun getENVCountry(): MtopDomain {
        return mtopDomain
    }

    fun getStaticPageDomain(): String {
        // Uses one prefix for every country, so only the suffix varies, for example ".co.th" for
        // TH.
        return mtopDomain.getDomain(STATIC_PAGE_PREFIX_DOMAIN)
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // Every Throwable is swallowed, so a failure here never propagates out of the preference
        // notification.
        try {
            // Writes to any other key are ignored.
            if (TextUtils.equals(key, SP_APP_CURRENT_COUNTRY_CODE)) {
                // If the key is removed, the read returns null and the country falls back to
                // DEFAULT.
                val lang = sharedPreferences.getString(SP_APP_CURRENT_COUNTRY_CODE, null) ?: MtopDomain.DEFAULT.code
                Log.d(TAG, "update-i18n:$lang")
                // Broadcasts even when the code matches the current country, which includes writes
                // made by `set`.
                if (code2MtopDomain(lang)) {
                    val intent = Intent(I18N_CHANGED_ACTION)
                    intent.setPackage(mContext.packageName)
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
                }
            }
        } catch (t: Throwable) {
        }
    }

    fun set(country: MtopDomain) {
        // Selecting the current country is a no-op, so nothing is written and no broadcast is
        // sent.
        if (TextUtils.equals(mtopDomain.code, country.code)) {
            Log.d(TAG, "set the same country :" + country.code)
            return
        }

        sharedPreferences = mContext.getSharedPreferences(MTOP_CONFIG_KEY, MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        Log.d(TAG, "set county[" + country.code + "]")
        editor.putString(SP_APP_CURRENT_COUNTRY_CODE, country.code)
        // `apply` writes in the background. The field is set right away, so the getters return the
        // new country before the listener runs.
        editor.apply()
        mtopDomain = country
    }

}

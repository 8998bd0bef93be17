/*
 * Keeps the app's current company, country and language in memory and in the "account_info" shared
 * preferences, and pushes changes to the locale helper, the network environment and TbrestInit.
 * loadCompany turns the saved company code into a Company through setCompany. setCompany only
 * stores the company in memory, so saveCompany must follow to persist its code. currentCountryCode
 * and currentLanguage prefer the stored preference values over the company defaults. Every setter
 * that changes the country ends with TbrestInit.updateCountry.
 */
package com.zalnotra.lopstation.core.account

import android.content.Context
import android.content.SharedPreferences

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.config.i18n.Company
import com.zalnotra.lopstation.config.i18n.Language
import com.zalnotra.lopstation.core.networkv2.EnvComponentUtilsV2
import com.zalnotra.lopstation.core.tbrest.TbrestInit
import com.zalnotra.lopstation.util.LocaleHelper

/**
 * 国际化 管理类
 */
class I18NMgrImpl : I18NMgr {

    private var myCompany: Company? = null
    private var myCompanyCode: String? = null
    private val NONE = "NONE"
    /**
     * Created with the instance, so LexGlobal.sApplication must be set before instance is first
     * read.
     */
    private val sharedPrefs: SharedPreferences = LexGlobal.sApplication.getSharedPreferences("account_info", Context.MODE_PRIVATE)

    companion object {
        // Evaluates to "I18NMgr".
        private var TAG = 'I'.toString()+"18NMgr"

        // 公共实例
        @JvmStatic
        var instance = SingletonHolder.holder
    }

    object SingletonHolder {
        var holder = I18NMgrImpl()
    }


    override fun loadCompany() {
        // A missing key gives an empty string, which setCompany treats as an unknown code.
        val companyCode = sharedPrefs.getString("sp_company_code", "") ?: ""
        setCompany(companyCode)
    }

    override fun resetCompany() {
        setMyCompanyCode(null)
        setMyCompany(null)

        // Writes empty strings rather than removing the keys, so afterwards currentCountryCode
        // returns "" instead of falling back to NONE.
        sharedPrefs.edit().putString("sp_company_code", "").apply()
        sharedPrefs.edit().putString("sp_country_code", "").apply()
        sharedPrefs.edit().putString("sp_language_code", "").apply()
    }

    override fun setCompany(code: String) {
        // Company.valueOf gives null for a code that matches no company, including the empty
        // string that loadCompany passes when nothing is saved.
        val company = Company.valueOf(code)
        // For an unknown code the in-memory company, code and stored country stay as they were,
        // but TbrestInit.updateCountry below still runs.
        if (company != null) {
            setMyCompany(company)
            setMyCompanyCode(code)

            // The country preference is overwritten here, but the language preference is not
            // touched.
            sharedPrefs.edit().putString("sp_country_code", company.country.code).apply()
            updateDomain(company.country.code)

        }

        TbrestInit.updateCountry()
    }

    override fun saveCompany() {
        // A null code makes putString drop the key, so the next loadCompany reads an empty string.
        sharedPrefs.edit().putString("sp_company_code", myCompanyCode).apply()
    }

    override fun setMyCompany(myCompany: Company?) {
        this.myCompany = myCompany

    }

    fun getCompany(): Company? {
        return getMyCompany()
    }

    override fun setMyCompanyCode(myCompanyCode: String?) {
        this.myCompanyCode = myCompanyCode

    }

    override fun currentCountryCode(): String {
        val company = getMyCompany()
        // NONE is only a fallback: any stored country value replaces it, including an empty one.
        var countryCode = company?.country?.code ?: NONE

        val sharePreCountryCode = sharedPrefs.getString("sp_country_code", countryCode)
        if (sharePreCountryCode != null) {
            countryCode = sharePreCountryCode
        }

        return countryCode
    }

    override fun currentLanguage(): String {
        val company = getMyCompany()
        var lasLng = company?.country?.languages?.last()?.localeCode
            ?: Language.NULL.localeCode
        // A stored non-empty language code overrides the company default.
        val sharePreLng = sharedPrefs.getString("sp_language_code", lasLng)
        // An empty stored value, as written by resetCompany, falls back to the last language of
        // the company's country, or Language.NULL when there is no company.
        if (!sharePreLng.isNullOrEmpty()) {
            lasLng = sharePreLng
        }
        return lasLng
    }

    /**
     * Unlike setCountry, this changes only the language and does not call
     * TbrestInit.updateCountry.
     */
    override fun setLanguage(languageCode: String) {
        // save local
        sharedPrefs.edit().putString("sp_language_code", languageCode).apply()

        //setApplicationLocale
        setLocale(languageCode)
    }

    override fun setCountry(countryCode: String, languageCode: String) {
        // save local
        sharedPrefs.edit().putString("sp_country_code", countryCode).apply()
        // Both values are written before setLocale runs, and apply updates the in-memory
        // preferences at once, so the log in setLocale already shows the new country.
        sharedPrefs.edit().putString("sp_language_code", languageCode).apply()

        // setApplicationLocale
        updateDomain(countryCode)
        setLocale(languageCode)

        TbrestInit.updateCountry()
    }

    private fun setLocale(lngCode: String) {
        try {
            val sApplication = LexGlobal.sApplication

            //i18n
            LocaleHelper.setLocale(sApplication, lngCode)
            // mtop header
            EnvComponentUtilsV2.setMTopParams("x-language", lngCode)

            LexLog.i(TAG,"set country code:${currentCountryCode()} lng code:$lngCode")
        } catch (t:Throwable) {
            LexLog.e(TAG, "setLocale($lngCode) failed", t)
        }
    }

    private fun updateDomain(countryCode: String) {
        EnvComponentUtilsV2.setCountry(countryCode)
    }

    override fun getMyCompany(): Company? {
        return myCompany
    }

    override fun getMyCompanyCode(): String? {
        return myCompanyCode
    }



}

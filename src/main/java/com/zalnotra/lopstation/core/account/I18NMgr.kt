/*
 * Declares the device's language, country and company settings. AccountLocalValidation compares
 * the company code returned here against an account's realm, and AccountMgrImpl sends the current
 * language as request parameters.
 */
package com.zalnotra.lopstation.core.account

import com.zalnotra.lopstation.config.i18n.Company

interface I18NMgr {
    companion object {
        @Deprecated("Injection instead. This is to maintain legacy code")
        val instance: I18NMgr = I18NMgrImpl.instance
    }
    
    fun setCountry(countryCode: String, languageCode: String)

    fun setLanguage(languageCode: String)

    fun currentLanguage(): String  //EN CN ES

    fun currentCountryCode(): String //PH, EC ...

    fun setCompany(code: String)

    fun getMyCompanyCode(): String?

    fun loadCompany()

    fun resetCompany()

    fun getMyCompany(): Company?

    fun setMyCompany(company: Company?)

    fun setMyCompanyCode(companyCode: String?)

    fun saveCompany()
}

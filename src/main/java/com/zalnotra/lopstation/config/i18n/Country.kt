/*
 * Defines the fixed countries, each with a currency code, a flag drawable, a dial prefix and the
 * Language values it offers. Company links these countries to brand names. ALL_COUNTRIES and
 * LZD_COUNTRIES are hand-written lists over the same constants.
 */
package com.zalnotra.lopstation.config.i18n

import androidx.annotation.DrawableRes
import com.zalnotra.lopstation.R

data class Country(
        val name: String,
        val code: String,
        val currency: String,
        @DrawableRes val flag: Int,
        val languages: Array<Language>,
        val phoneNumberCode: String,
        val localDomain: String = "",
        val lazadaCountry: Boolean = false
) {
    companion object {
        /**
         * Countries that pass no localDomain keep the defaults, an empty domain and lazadaCountry
         * false. Every languages array lists EN first.
         */
        val BD = Country("Bangladesh", "BD", "BDT", R.drawable.ic_flag_bd, arrayOf(Language.EN, Language.BD), "+880")
        val LK = Country("Sri Lanka", "LK", "LKR", R.drawable.ic_flag_lk, arrayOf(Language.EN, Language.LK), "+94")
        val MM = Country("Myanmar", "MM", "MMK", R.drawable.ic_flag_mm, arrayOf(Language.EN, Language.MM), "+95")
        val PK = Country("Pakistan", "PK", "PKR", R.drawable.ic_flag_pk, arrayOf(Language.EN, Language.PK), "+92")
        val NP = Country("Nepal", "NP", "NPK", R.drawable.ic_flag_np, arrayOf(Language.EN, Language.NP), "+977")

        /**
         * These five pass a domain and lazadaCountry true, and they are exactly the members of
         * LZD_COUNTRIES.
         */
        val ID = Country("Indonesia", "ID", "IDR", R.drawable.ic_flag_id, arrayOf(Language.EN, Language.ID), "+62", "shipping-id.example/", true)
        val MY = Country("Malaysia", "MY", "MYR", R.drawable.ic_flag_my, arrayOf(Language.EN, Language.MY), "+60", "shipping-my.example/", true)
        val PH = Country("Philippines", "PH", "PHP", R.drawable.ic_flag_ph, arrayOf(Language.EN, Language.PH), "+63", "shipping-ph.example/", true)
        val TH = Country("Thailand", "TH", "THB", R.drawable.ic_flag_th, arrayOf(Language.EN, Language.TH), "+66", "shipping-th.example/", true)
        val VN = Country("Vietnam", "VN", "VND", R.drawable.ic_flag_vn, arrayOf(Language.EN, Language.VI), "+84", "shipping-vn.example/", true)
        val SG = Country("Singapore", "SG", "SGD", R.drawable.ic_flag_sg, arrayOf(Language.EN), "+65")

        val ALL_COUNTRIES = listOf(BD, LK, MM, PK, NP, ID, MY, PH, TH, VN, SG)
        /**
         * This list is not derived from the lazadaCountry flag, so a country added or changed
         * above must also be updated here by hand.
         */
        val LZD_COUNTRIES = listOf(ID, MY, PH, TH, VN)
    }
}

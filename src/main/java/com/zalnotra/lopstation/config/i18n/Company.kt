/*
 * Pairs a brand name with a Country and keeps a fixed set of these pairs, which valueOf searches
 * by the combined code.
 */
package com.zalnotra.lopstation.config.i18n

data class Company(val name: String, val country: Country) {

    companion object {
        const val DEX = "DEX"
        const val LEX = "LEX"
        const val RM = "RM"
        val DEX_BD = Company(DEX, Country.BD)
        val DEX_LK = Company(DEX, Country.LK)
        val DEX_MM = Company(DEX, Country.MM)
        val DEX_PK = Company(DEX, Country.PK)
        val DEX_NP = Company(DEX, Country.NP)
        val LEX_ID = Company(LEX, Country.ID)
        val LEX_MY = Company(LEX, Country.MY)
        val LEX_PH = Company(LEX, Country.PH)
        val LEX_TH = Company(LEX, Country.TH)
        val LEX_VN = Company(LEX, Country.VN)
        val RM_SG = Company(RM, Country.SG)

        val COMPANIES = arrayOf(DEX_BD, DEX_LK, DEX_MM, DEX_PK, DEX_NP, LEX_ID, LEX_MY, LEX_PH, LEX_TH, LEX_VN, RM_SG)
        /**
         * Linear search over COMPANIES, so "LEX MY" returns LEX_MY and any code not listed returns
         * null.
         */
        fun valueOf(code: String): Company? {
            return COMPANIES.find {
                it.code == code
            }
        }
    }

    /**
     * The name, a space, then the country code, so DEX_BD gives "DEX BD". Because it is declared
     * outside the constructor, it is left out of equals and hashCode.
     */
    val code: String = String.format("%s %s", name, country.code)
}

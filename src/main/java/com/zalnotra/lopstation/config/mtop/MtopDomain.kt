/*
 * Lists the supported countries, each with a lowercase code and a domain suffix. It converts codes
 * to countries and joins a host prefix to a country's suffix.
 */
package com.zalnotra.lopstation.config.mtop

import android.text.TextUtils
import java.util.Locale

enum class MtopDomain(
    var code: String,
    private var domainSuffix: String
) {
    TH("th", "co.th"),
    ID("id", "co.id"),
    VN("vn", "vn"),

    PH("ph", "com.ph"),
    MY("my", "com.my"),
    SG("sg", "sg"),
    PK("pk", "pk"),
    NP("np", "com.np"),
    MM("mm", "com.mm"),
    BD("bd", "com.bd"),
    LK("lk", "lk"),
    TW("tw", "tw"),
    ;

    fun getDomain(domainPrefix: String?): String {
        // For example, `TH.getDomain("p")` gives "p.co.th". A null prefix is formatted as "null".
        return String.format(DOMAIN_FORMAT, domainPrefix, domainSuffix)
    }

    companion object {
        var DEFAULT = SG

        /**
         * Matches case-insensitively, so "TH" gives TH. A null or unknown code returns DEFAULT.
         */
        fun valueOfCode(code: String?): MtopDomain {
            for (domain in values()) {
                if (TextUtils.equals(domain.code, code?.lowercase(Locale.getDefault()))) {
                    return domain
                }
            }
            return DEFAULT
        }
    }
}

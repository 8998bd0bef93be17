/*
 * Lists the languages a Country can offer, each with a locale code, a separate serverCode and a
 * string resource for its display name.
 */
package com.zalnotra.lopstation.config.i18n

import com.zalnotra.lopstation.R

data class Language(val localeCode: String, val serverCode: String, val displayID: Int) {

    companion object {
        val TH = Language("th", "th", R.string.display_th)
        val EN = Language("en", "en", R.string.display_en)
        /**
         * The locale and server codes differ here and for PH: "ms" against "my", and "tl" against
         * "ph".
         */
        val MY = Language("ms", "my", R.string.display_my)
        val VI = Language("vi", "vi", R.string.display_vi)
        val ID = Language("id", "id", R.string.display_id)
        val PH = Language("tl", "ph", R.string.display_ph)
        val PK = Language("pk", "pk", R.string.display_pk)
        val BD = Language("bd", "bd", R.string.display_bd)
        val NP = Language("np", "np", R.string.display_np)
        val MM = Language("mm", "mm", R.string.display_mm)
        val LK = Language("lk", "lk", R.string.display_lk)
        /**
         * Placeholder that matches none of the languages above and has no display string resource.
         */
        val NULL = Language("", "", 0)
    }

}

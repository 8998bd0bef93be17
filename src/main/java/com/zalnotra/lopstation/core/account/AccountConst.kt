/*
 * Collects the fixed strings the account code shares: the preference file and key names, the login
 * redirect address, server codes that signal a session problem, and the keys of parameters set on
 * Mtop requests.
 */
package com.zalnotra.lopstation.core.account

object AccountConst {

    object SP {
        const val SP_NAME = "account_info"

        const val SP_ACCOUNTINFO = "sp_accountinfo"
        const val SP_STATION = "sp_station"

        //Language and Country code
        const val SP_COUNTRY_CODE = "sp_country_code"
        const val SP_LANGUAGE_CODE = "sp_language_code"
        const val SP_COMPANY_CODE = "sp_company_code"
    }

    // 登录重定向相关
    object REDIRECT_MOZI {
        const val REDIRECT_SCHEME = "https://"
        const val REDIRECT_HOST = "login-redirect.example"
        const val REDIRECT_PATH = "/login"

        /**
         * Joined at compile time from the three parts above, so changing any part changes the full
         * redirect address.
         */
        const val REDIRECT_URI =
            "$REDIRECT_SCHEME$REDIRECT_HOST$REDIRECT_PATH"
    }

    object SESSION_ERROR {
        const val UNAUTHORIZED_ERROR_CODE = "MOBILE_UNAUTHORIZED"
        /**
         * AccountMgrImpl treats this code as an expired token and the next one as a request to
         * refresh the token.
         */
        const val MOZI_TOKEN_INVALID = "240116"
        const val MOZI_TOKEN_REFRESH = "240117"

        /**
         * Unlike the other entries in this group, this is a key name rather than an error code.
         */
        const val KEY_ACCOUNT_ERROR_INFO = "key_account_error"

        const val COURIER_NOT_FOUND = "COURIER_NOT_FOUND"
    }

    object MTOPKEY {
        const val MTOP_MOZI_REQ_KEY_AUTHORIZATION = "Authorization"
        const val MTOP_MOZI_REQ_KEY_CLIENT_ID = "MoziClientId"
        const val MTOP_FIRST_LOGIN_TIME_KEY = "x-flg-time"
        const val MTOP_USER_TYPE = "x-user-type"//MOZI/无
        const val MTOP_USER_NAME_KEY = "x-und" //加密后的用户名
        const val MTOP_USER_LAST_NAME = "x-user-lastname"
        const val MTOP_STATION_CODE = "x-station-code"  //网点CODE
        const val MTOP_STATION_TYPE = "x-station-type"  //网点操作模式
    }
}

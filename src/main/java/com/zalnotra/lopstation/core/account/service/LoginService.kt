/*
 * Builds a LoginApi from LazRetrofit on every call. autoLogin returns its response directly
 * through execute, while firstLogin hands the result to the caller's callback through enqueue.
 */
package com.zalnotra.lopstation.core.account.service

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCallback

import kotlin.jvm.JvmStatic

object LoginService {

        /**
         * 自动登录
         */
         @JvmStatic
         fun autoLogin(accessToken : String, refreshToken : String): BaseResponse<LoginData> {
            return LazRetrofit.create(LoginApi::class.java).autoLogin(accessToken,refreshToken).execute()
        }

        /**
         * 首次登录
         */
        @JvmStatic
        fun firstLogin(code : String, callback: MCallback<LoginData>) {
            // The redirect URI is fixed here, so callers pass only the code.
            return LazRetrofit.create(LoginApi::class.java).firstLogin(code,"https://native.m.lms.com/login").enqueue(callback)
        }
}

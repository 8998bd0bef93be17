/*
 * Declares the two remote login calls, neither of which needs authentication. firstLogin trades a
 * login code and redirect URI for a LoginData, and autoLogin gets a LoginData from an access and
 * refresh token pair.
 */
package com.zalnotra.lopstation.core.account.service

import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Query
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall

interface LoginApi {
    /**
     * 首次登录换取token
     */
    @POST(api = "mtop.alibaba.logistics.adminportal.mozi.auth", version = "1.0",needAuth = false)
    fun firstLogin(@Query("code") code : String, @Query("redirectUri") value : String) : MCall<LoginData>

    /**
     * 自动登录
     */
    @POST(api = "mtop.alibaba.logistics.adminportal.mozi.getUserInfo", version = "1.0",needAuth = false)
    fun autoLogin(@Query("accessToken") accessToken : String, @Query("refreshToken") refreshToken: String) : MCall<LoginData>

}

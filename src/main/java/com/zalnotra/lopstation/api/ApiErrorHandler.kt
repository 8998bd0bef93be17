/*
 * Handles only session-expired responses: it sends the user to login with the error's message. It
 * takes no action on any other error.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.networkv2.mtop.core.ErrorHandler
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.core.utils.LoginNaviUtils
import com.zalnotra.lopstation.util.generateError

class ApiErrorHandler : ErrorHandler() {
    override fun handleError(response: BaseResponse<*>) {
        if (response.hasSessionExpired()) {
            LoginNaviUtils.gotoLogin(
                LexGlobal.sApplication,
                response.generateError().retMsg
            )
        }
    }
}

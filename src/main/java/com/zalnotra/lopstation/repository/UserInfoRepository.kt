/*
 * Declares suspending user-info lookups, one by code and one taking no argument, each returning
 * Result<UserInfo>.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.UserInfo

interface UserInfoRepository {
    suspend fun getUserInfo(code: String): Result<UserInfo>
    suspend fun getMyInfo(): Result<UserInfo>
}

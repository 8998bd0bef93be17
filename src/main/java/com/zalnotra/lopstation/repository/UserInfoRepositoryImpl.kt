/*
 * Fetches user profiles from the chat API and hands each response to toResult with the injected
 * mapper's map function, so callers receive a Result of UserInfo; the class holds no state of its
 * own.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.ChatApiService
import com.zalnotra.lopstation.mapper.UserInfoMapper
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.UserInfo
import com.zalnotra.lopstation.util.toResult
import javax.inject.Inject

class UserInfoRepositoryImpl @Inject constructor(
    private val chatApiService: ChatApiService,
    private val userInfoMapper: UserInfoMapper,
) : UserInfoRepository {

    override suspend fun getMyInfo(): Result<UserInfo> {
        return chatApiService.getMyInfo().toResult(userInfoMapper::map)
    }

    override suspend fun getUserInfo(code: String): Result<UserInfo> {
        // The code is forwarded unchanged as a named argument, with no checks on it here.
        return chatApiService.getUserInfo(code = code).toResult(userInfoMapper::map)
    }
}

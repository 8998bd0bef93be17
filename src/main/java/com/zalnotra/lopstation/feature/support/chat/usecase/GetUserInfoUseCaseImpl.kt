/*
 * Looks up user info as a cold flow, so the repository is queried only when the flow is collected,
 * and each collection emits exactly one UserInfo. An error becomes a UserInfo with blank code and
 * name, so collectors never see the failure.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.UserInfo
import com.zalnotra.lopstation.repository.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserInfoUseCaseImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
) : GetUserInfoUseCase {

    override suspend operator fun invoke(isMyInfo: Boolean, userCode: String): Flow<UserInfo> = flow {
        val userInfoResponse = when {
            // When isMyInfo is true, userCode is not read at all.
            isMyInfo -> userInfoRepository.getMyInfo()
            else -> userInfoRepository.getUserInfo(userCode)
        }
        when (userInfoResponse) {
            is Result.Success -> emit(userInfoResponse.data)
            is Result.Error -> emit(UserInfo(code = "", name = ""))
        }
    }
}

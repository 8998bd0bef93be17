/*
 * Declares a flow-based lookup of either the current user's info or another user's by code.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase

import com.zalnotra.lopstation.model.UserInfo
import kotlinx.coroutines.flow.Flow

interface GetUserInfoUseCase {
    suspend operator fun invoke(isMyInfo: Boolean, userCode: String = ""): Flow<UserInfo>
}

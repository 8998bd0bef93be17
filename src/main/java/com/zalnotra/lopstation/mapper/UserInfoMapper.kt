/*
 * Converts a nullable wrapped user-info response into a UserInfo model; a missing wrapper or
 * missing data yields blank name and code.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.UserInfoResponse
import com.zalnotra.lopstation.model.UserInfo
import javax.inject.Inject

class UserInfoMapper @Inject constructor() : Mapper<DataResponse<UserInfoResponse>?, UserInfo> {
    override suspend fun map(from: DataResponse<UserInfoResponse>?): UserInfo {
        if (from == null || from.data == null) {
            return UserInfo(name = "", code = "")
        }
        return from.data!!.toModel()
    }
}

/**
 * Copies code and name across as they are.
 */
fun UserInfoResponse.toModel() = UserInfo(code = code, name = name)

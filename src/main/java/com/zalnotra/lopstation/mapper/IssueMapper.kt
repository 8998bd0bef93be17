/*
 * Pulls the issues out of a master data response and maps each one; a null response, data or
 * issues field yields an empty list.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.MasterDataResponse
import com.zalnotra.lopstation.model.Issue
import javax.inject.Inject

class IssueMapper @Inject constructor()
    : Mapper<DataResponse<MasterDataResponse>?, List<Issue>> {

    override suspend fun map(from: DataResponse<MasterDataResponse>?): List<Issue>? {
        return from?.data?.issues?.map {
            it.toModel()
        } ?: emptyList()
    }
}

/*
 * Extracts the message code from a send-message response.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.SendMessageResponse
import javax.inject.Inject

class SendMessageMapper @Inject constructor() : Mapper<DataResponse<SendMessageResponse>?, String> {

    override suspend fun map(from: DataResponse<SendMessageResponse>?): String? {
        // A null wrapper or null data returns an empty string, and otherwise messageCode is
        // returned as is.
        val data = from?.data ?: return ""
        return data.messageCode
    }
}

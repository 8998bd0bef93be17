/*
 * Takes the first MQTT token from a response list and converts it to MqttToken.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.MqttTokenResponse
import com.zalnotra.lopstation.model.chat.MqttToken
import javax.inject.Inject

class MqttTokenMapper @Inject constructor() : Mapper<DataResponse<List<MqttTokenResponse>>?, MqttToken> {

    override suspend fun map(from: DataResponse<List<MqttTokenResponse>>?): MqttToken? {
        // A null response or null data throws IllegalArgumentException, and an empty list makes
        // first() throw NoSuchElementException.
        val tokenList = from?.data ?: throw IllegalArgumentException("Invalid MQTT token!")

        return tokenList.first().toModel()
    }
}

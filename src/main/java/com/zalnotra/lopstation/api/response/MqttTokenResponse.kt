/*
 * Holds the MQTT connection details from the server: broker host, port and protocol, client id,
 * username and password, and a list of topics.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class MqttTokenResponse : Serializable {

    @JSONField(name = "topics")
    var topics:List<String> = emptyList()

    @JSONField(name = "clientId")
    var clientId: String = ""

    @JSONField(name = "username")
    var username: String = ""

    @JSONField(name = "password")
    var password: String = ""

    @JSONField(name = "host")
    var host: String = ""

    /**
     * Stays 0 when the response has no port key.
     */
    @JSONField(name = "port")
    var port: Int = 0

    @JSONField(name = "protocol")
    var protocol: String = ""

}

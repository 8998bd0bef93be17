/*
 * Mutable bean for a new-message push payload, filled by fastjson using the named JSONField keys;
 * a field stays null when its key is absent.
 */
package com.zalnotra.lopstation.model.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class NewMessagePushNotificationPayload : Serializable {

    @JSONField(name = "chatThreadId")
    var chatThreadId: Long? = null

    @JSONField(name = "messageId")
    var messageId: Long? = null

    @JSONField(name = "shipmentId")
    var shipmentId: String? = null


}

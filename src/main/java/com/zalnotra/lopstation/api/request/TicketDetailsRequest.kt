/*
 * Adds a requestRef, empty by default, to the inherited project field.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class TicketDetailsRequest : SupportRequest() {
    @JSONField(name = "requestRef")
    var requestRef = ""
}

/*
 * Carries only a customerId, which is an empty string by default.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class GetParcelsOfCustomerRequest : Serializable {
    @JSONField(name = "customerId")
    var customerId: String = ""
}

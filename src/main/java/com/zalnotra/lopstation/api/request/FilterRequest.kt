/*
 * Parcel search criteria made of partialTrackingNumber and doType, both empty strings unless set.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class FilterRequest : Serializable {
    @JSONField(name = "partialTrackingNumber")
    var partialTrackingNumber: String = ""

    @JSONField(name = "doType")
    var doType: String = ""
}

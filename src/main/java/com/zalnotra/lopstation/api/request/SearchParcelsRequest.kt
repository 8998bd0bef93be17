/*
 * Parcel search by partial or full tracking number plus doType, all empty by default, so unset
 * fields are still sent as empty strings.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class SearchParcelsRequest : Serializable {
    @JSONField(name = "partialTrackingNumber")
    var partialTrackingNumber = ""

    @JSONField(name = "fullTrackingNumber")
    var fullTrackingNumber = ""

    @JSONField(name = "doType")
    var doType = ""
}

/*
 * Holds one parcel found by search.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField

class SearchParcelResponse {
    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = ""
    /**
     * Filled from the JSON key originName, not customerName.
     */
    @JSONField(name = "originName")
    var customerName: String? = ""
}

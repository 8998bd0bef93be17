/*
 * Names a parcel by tracking number for rejection; otp and rejectCode are nullable, so either can
 * be left unset, while trackingNumber defaults to empty.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ConfirmRejectRequest : BaseOfflineRequest(), Serializable {
    @JSONField(name = "otp")
    var otp: String? = null

    @JSONField(name = "rejectCode")
    var rejectCode: String? = null

    @JSONField(name = "trackingNumber")
    var trackingNumber: String = ""
}

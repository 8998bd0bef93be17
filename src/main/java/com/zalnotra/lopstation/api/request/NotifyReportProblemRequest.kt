/*
 * Carries a problem report as a fastjson bean: a numeric courier id plus six string fields that
 * all default to empty. Each field has an explicit JSON key, so renaming a property leaves the
 * wire name unchanged.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class NotifyReportProblemRequest : Serializable {
    @JSONField(name = "courierId")
    var courierId: Long = 0
    @JSONField(name = "deviceId")
    var deviceId: String = ""

    @JSONField(name = "timeReport")
    var timeReport: String = ""

    @JSONField(name = "reasonDetails")
    var reasonDetails: String = ""

    @JSONField(name = "appName")
    var appName: String = ""

    @JSONField(name = "accountId")
    var accountId: String = ""

    @JSONField(name = "venture")
    var venture: String = ""
}

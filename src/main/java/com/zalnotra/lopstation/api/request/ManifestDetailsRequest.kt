/*
 * Holds one manifestCode, empty by default, naming the manifest whose details are asked for.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ManifestDetailsRequest : Serializable {
    @JSONField(name = "manifestCode")
    var manifestCode: String = ""
}

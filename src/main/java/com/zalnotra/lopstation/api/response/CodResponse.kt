/*
 * Nullable amount and currency, which toModel converts to Cod only when the amount is nonzero.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class CodResponse : Serializable {
    @JSONField(name = "amount")
    var amount: Int? = null

    @JSONField(name = "currency")
    var currency: String? = ""
}

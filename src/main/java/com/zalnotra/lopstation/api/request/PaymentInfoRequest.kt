/*
 * Request body nesting an optional PaymentProofRequest with a provider string;
 * ConfirmCollectCodRequest carries it as paymentInfo.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class PaymentInfoRequest : Serializable {

    /**
     * nullable
     */
    @JSONField(name = "paymentProofImage")
    var paymentProofImage: PaymentProofRequest? = null

    @JSONField(name = "paymentProvider")
    var paymentProvider: String = ""
}

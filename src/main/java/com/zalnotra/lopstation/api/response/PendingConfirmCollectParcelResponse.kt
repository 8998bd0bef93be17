/*
 * Maps a fastjson payload for a parcel awaiting collection confirmation and turns it into the
 * domain model. toModel replaces every missing value with an empty string, a default Cod, or the
 * PaymentStatus that an empty string maps to, so the model gets no nulls.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import com.zalnotra.lopstation.model.Cod
import com.zalnotra.lopstation.model.PaymentStatus
import com.zalnotra.lopstation.model.PendingConfirmCollectionParcel

class PendingConfirmCollectParcelResponse {

    @JSONField(name = "cod")
    var cod: CodResponse? = null

    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = ""

    @JSONField(name = "paymentProvider")
    var paymentProvider: String? = ""

    @JSONField(name = "transactionId")
    var transactionId: String? = ""

    @JSONField(name = "status")
    var status: String? = ""
}

/**
 * Arguments are positional, so their order must follow the PendingConfirmCollectionParcel
 * constructor; a null status is passed to PaymentStatus.from as an empty string.
 */
fun PendingConfirmCollectParcelResponse.toModel(): PendingConfirmCollectionParcel {
    return PendingConfirmCollectionParcel(
        trackingNumber ?: "",
        paymentProvider ?: "",
        transactionId ?: "",
        PaymentStatus.from(status ?: ""),
        cod?.toModel() ?: Cod(),
    )
}

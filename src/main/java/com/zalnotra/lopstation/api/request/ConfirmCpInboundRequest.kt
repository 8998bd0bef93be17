/*
 * Batches scanned parcels into one request with the inherited offline fields; the parcel list
 * defaults to empty.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ConfirmCpInboundRequest : BaseOfflineRequest(), Serializable {
    @JSONField(name = "scannedParcels")
    var scannedParcels: List<ScanParcelRequest> = emptyList()
}

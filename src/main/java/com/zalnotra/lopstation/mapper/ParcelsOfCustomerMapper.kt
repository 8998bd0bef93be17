/*
 * Converts a nullable list of customer parcel responses into ParcelOfCustomer models. Missing
 * strings become empty text and missing times become zero.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.ParcelOfCustomerResponse
import com.zalnotra.lopstation.api.response.toModel
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.ParcelStatus
import java.util.Date
import javax.inject.Inject

class ParcelsOfCustomerMapper @Inject constructor() : Mapper<List<ParcelOfCustomerResponse>?, List<ParcelOfCustomer>> {

    override suspend fun map(from: List<ParcelOfCustomerResponse>?): List<ParcelOfCustomer>? {
        // Null and empty input both return an empty list, so this mapper never returns null.
        if (from.isNullOrEmpty()) return listOf()
        return from.map {
            // customerId and customerName pass through unchanged. A missing expiredDate becomes
            // Date(0), the epoch, rather than null.
            ParcelOfCustomer(
                trackingNumber = it.trackingNumber ?: "",
                cageNumber = it.cageNumber ?: "",
                orderNumber = it.orderNumber ?: "",
                customerId = it.customerId,
                customerName = it.customerName,
                status = ParcelStatus.from(it.status.orEmpty()),
                cod = it.cod?.toModel(),
                inboundedAt = it.inboundedAt ?: 0L,
                expiredDate = Date(it.expiredDate ?: 0L)
            )
        }
    }
}

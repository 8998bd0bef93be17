/*
 * Declares the suspending contract for DOP parcel work: listing inbounded, lost and pending
 * parcels, scanning and unscanning into a cage, finishing inbound, searching, printing AWBs,
 * dashboard info and lost/found marking. Most calls return their outcome wrapped in Result, so
 * callers get success or failure as a value; fetchAllInboundedParcels and markParcelsInLocal
 * return nothing.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.PrintAwbResponse
import com.zalnotra.lopstation.api.response.SearchParcelResponse
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.DopDashboardInfo
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.DopScannedParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.model.SyncRequestData

interface DopParcelRepository {
    /**
     * doType is nullable here and in getLostParcels and fetchAllInboundedParcels, while scanning,
     * finishing and searching require a DopInboundType.
     */
    suspend fun getInboundedParcels(doType: DopInboundType?, page: Int): Result<ParcelList<DopParcel>>

    suspend fun getLostParcels(doType: DopInboundType?): Result<ParcelList<DopParcel>>

    /**
     * Both parameters have defaults, so callers may pass neither, only the query, or both.
     */
    suspend fun getPendingParcels(query: String = "", page: Int = 1): Result<ParcelList<DopParcel>>

    suspend fun fetchAllInboundedParcels(doType: DopInboundType?)

    suspend fun getScannedParcels(cage: String, doType: DopInboundType): Result<List<DopScannedParcel>>

    suspend fun printAwb(trackingNumber: String, fileType: String): Result<PrintAwbResponse>

    suspend fun getDashboardInfo(): Result<DopDashboardInfo>
    suspend fun getDopScannedParcelInfo(trackingNumber: String): Result<DopScannedParcel>

    /**
     * Ties a tracking number to a cage under an inbound mode; scanningMethod may be null.
     */
    suspend fun scanParcel(
        cage: String,
        trackingNumber: String,
        mode: DopInboundType,
        scanningMethod: ScanningMethod?,
    ): Result<DopScannedParcel>

    suspend fun unscanParcels(trackingNumbers: List<String>): Result<Any>

    /**
     * Takes the cage, its tracking numbers and the mode together in one call.
     */
    suspend fun finishInbound(
        cage: String,
        trackingNumbers: List<String>,
        mode: DopInboundType
    ): Result<Any>

    suspend fun searchParcels(
        text: String,
        mode: DopInboundType,
        searchFullTrackingNumber: Boolean
    ): Result<List<SearchParcelResponse>>

    suspend fun searchLostFoundDopParcels(query: String): Result<ParcelList<DopParcel>>

    suspend fun syncMarkParcels(data: SyncRequestData.MarkLostFoundRequestData): Result<Any>

    /**
     * isLost selects which mark is applied, in both the remote and the local variant; only the
     * remote one reports a Result.
     */
    suspend fun markParcelsInRemote(
        trackingNumbers: List<String>,
        isLost: Boolean,
    ): Result<Any>

    suspend fun markParcelsInLocal(
        trackingNumbers: List<String>,
        isLost: Boolean,
    )
}

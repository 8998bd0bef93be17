/*
 * Declares the suspending operations the station features call, with a counterpart here for each
 * StationApi endpoint. Where StationApi sends a BaseRequest body, the counterpart takes typed
 * parameters instead. Each result is a BaseResponse wrapping the same payload type the matching
 * StationApi call carries. DOP operations take a DopInboundType to pick the inbound flow, and scan
 * and lookup operations take an optional ScanningMethod. Being suspend functions, they must be
 * called from a coroutine or from another suspend function.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
import com.zalnotra.lopstation.api.response.ConfirmCpResponse
import com.zalnotra.lopstation.api.response.CpDashboardResponse
import com.zalnotra.lopstation.api.response.CpParcelResponse
import com.zalnotra.lopstation.api.response.CpScannedParcelResponse
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.DopDashboardResponse
import com.zalnotra.lopstation.api.response.DopParcelResponse
import com.zalnotra.lopstation.api.response.DopScannedParcelResponse
import com.zalnotra.lopstation.api.response.HandoverManifestResponse
import com.zalnotra.lopstation.api.response.ManifestDetailsResponse
import com.zalnotra.lopstation.api.response.PaginateResponse
import com.zalnotra.lopstation.api.response.ParcelOfCustomerResponse
import com.zalnotra.lopstation.api.response.PendingConfirmCollectParcelResponse
import com.zalnotra.lopstation.api.response.PrintAwbResponse
import com.zalnotra.lopstation.api.response.RejectReasonResponse
import com.zalnotra.lopstation.api.response.Scan3PlParcelResponse
import com.zalnotra.lopstation.api.response.SearchParcelResponse
import com.zalnotra.lopstation.api.response.StationsResponse
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.ScanningMethod

interface StationApiService {

    suspend fun getCages(): BaseResponse<DataResponse<List<String>>>

    suspend fun getCpParcelsInStation(): BaseResponse<DataResponse<List<CpParcelResponse>>>

    /**
     * Takes a partial tracking number and returns a list, so one query may match several parcels.
     */
    suspend fun searchParcelsToCollect(partialTrackingNumber: String): BaseResponse<DataResponse<List<CpParcelResponse>>>

    suspend fun getRejectReasons(): BaseResponse<DataResponse<List<RejectReasonResponse>>>

    suspend fun getParcelsOfCustomer(customerId: String): BaseResponse<DataResponse<List<ParcelOfCustomerResponse>>>

    /**
     * Takes both the partial and the full tracking number, plus how the code was captured.
     * scanningMethod is nullable, so callers without a known method may pass null.
     */
    suspend fun getCpParcelsInfo(
        partialTracking: String,
        fullTracking: String,
        scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<List<CpParcelResponse>>>

    suspend fun scanCpParcel(
        cage: String,
        trackingNumber: String,
        scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<CpScannedParcelResponse>>

    /**
     * Takes a list, so several scanned parcels can be removed in one call against the
     * deleteScannedParcels endpoint.
     */
    suspend fun unscanCpParcels(trackingNumbers: List<String>): BaseResponse<Any>

    suspend fun getCpScannedParcels(cage: String): BaseResponse<DataResponse<List<CpScannedParcelResponse>>>

    /**
     * processedTime and isOffline are required here, whereas confirmCollect, failCollection,
     * markCpParcels and confirmHandover take them as nullable. Callers of cp inbound must always
     * supply both.
     */
    suspend fun confirmCpInbound(
        cage: String,
        trackingNumbers: List<String>,
        isOffline: Boolean,
        processedTime: Long
    ): BaseResponse<DataResponse<ConfirmCpResponse>>

    /**
     * Pairs with confirmCollectParcel. The otp is required here, whereas failCollection accepts a
     * null otp.
     */
    suspend fun confirmCollect(
        trackingNumber: String,
        otp: String,
        processedTime: Long?,
        isOffline: Boolean?
    ): BaseResponse<Any>

    suspend fun failCollection(
        trackingNumber: String,
        otp: String?,
        reasonCode: String,
        processedTime: Long?,
        isOffline: Boolean?
    ): BaseResponse<Any>

    suspend fun validateOtp(
        trackingNumber: String,
        otp: String
    ): BaseResponse<Any>

    /**
     * ossObjectKey is the uploaded payment proof, empty when there is none.
     */
    suspend fun confirmCollectCod(
        trackingNumber: String,
        collectToken: String,
        paymentMethod: String,
        ossObjectKey: String,
        notes: String
    ): BaseResponse<Any>

    /**
     * Takes the same tracking number and collect token pair as confirmCollectCod, but without any
     * payment details.
     */
    suspend fun collectLater(trackingNumber: String, collectToken: String): BaseResponse<Any>

    suspend fun getPendingConfirmCollectParcels(): BaseResponse<DataResponse<List<PendingConfirmCollectParcelResponse>>>

    /**
     * Takes a page number, and each call returns a single PaginateResponse page.
     */
    suspend fun getInboundedCpParcels(page: Int): BaseResponse<PaginateResponse<CpParcelResponse>>

    suspend fun getLostCpParcels(): BaseResponse<DataResponse<List<CpParcelResponse>>>

    suspend fun searchLostFoundCpParcels(query: String): BaseResponse<DataResponse<List<CpParcelResponse>>>

    /**
     * The isLost flag carries the lost-or-found choice that StationApi splits into
     * markCpParcelsAsLost and markCpParcelsAsFound. Kotlin forbids overriding functions from
     * redeclaring default values, so the null defaults for processedTime and isOffline apply to
     * every implementation.
     */
    suspend fun markCpParcels(
        trackingNumbers: List<String>,
        isLost: Boolean,
        processedTime: Long? = null,
        isOffline: Boolean? = null
    ): BaseResponse<Any>

    suspend fun searchCpParcelsToHandover(text: String): BaseResponse<DataResponse<List<CpParcelResponse>>>

    suspend fun scan3PlParcel(
        trackingNumber: String,
        scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<Scan3PlParcelResponse>>

    suspend fun unscan3PlParcels(trackingNumbers: List<String>): BaseResponse<DataResponse<Scan3PlParcelResponse>>

    /**
     * Takes the courier identity and a signatureOss string along with the scanned tracking
     * numbers; processedTime and isOffline may be null.
     */
    suspend fun confirmHandover(
        threePlCode: String,
        scannedParcels: List<String>,
        courierId: String,
        courierName: String,
        signatureOss: String,
        processedTime: Long?,
        isOffline: Boolean?
    ): BaseResponse<Any>

    suspend fun searchCpParcelsToInbound(text: String): BaseResponse<DataResponse<List<String>>>

    suspend fun getCpDashboard(): BaseResponse<DataResponse<CpDashboardResponse>>

    suspend fun getCpPendingParcels(): BaseResponse<DataResponse<List<String>>>

    suspend fun getDopDashboard(): BaseResponse<DataResponse<DopDashboardResponse>>

    /**
     * The defaults, including page 1, live in the interface, so any caller can omit query and
     * page, and implementations cannot change these defaults.
     */
    suspend fun getDopPendingParcels(query: String = "", page: Int = 1): BaseResponse<PaginateResponse<DopParcelResponse>>

    suspend fun getDopParcelsInfo(
        partialTracking: String,
        fullTracking: String,
        scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<List<DopParcelResponse>>>

    /**
     * The DopInboundType passed here also appears in scanDopParcel, getDopScannedParcels and
     * confirmDopInbound, which together make up one inbound flow.
     */
    suspend fun searchDopParcelsToInbound(
        text: String,
        doType: DopInboundType,
        searchFullTrackingNumber: Boolean
    ): BaseResponse<DataResponse<List<SearchParcelResponse>>>

    /**
     * In this method the DopInboundType parameter is named mode rather than doType.
     */
    suspend fun scanDopParcel(
        cage: String,
        trackingNumber: String,
        mode: DopInboundType,
        scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<DopScannedParcelResponse>>

    suspend fun unscanDopParcels(trackingNumbers: List<String>): BaseResponse<Any>

    suspend fun getScannedDopParcelInfo(trackingNumber: String): BaseResponse<DataResponse<DopScannedParcelResponse>>

    suspend fun getDopScannedParcels(
        cage: String,
        doType: DopInboundType
    ): BaseResponse<DataResponse<List<DopScannedParcelResponse>>>

    suspend fun confirmDopInbound(
        cage: String,
        trackingNumbers: List<String>,
        doType: DopInboundType
    ): BaseResponse<Any>

    suspend fun markDopParcels(
        trackingNumbers: List<String>,
        isLost: Boolean,
        processedTime: Long? = null,
        isOffline: Boolean? = null
    ): BaseResponse<Any>

    /**
     * doType is nullable here and in getLostDopParcels, while the search, scan and confirm calls
     * require one.
     */
    suspend fun getInboundedDopParcels(
        doType: DopInboundType?,
        page: Int
    ): BaseResponse<PaginateResponse<DopParcelResponse>>

    suspend fun getLostDopParcels(
        doType: DopInboundType?
    ): BaseResponse<DataResponse<List<DopParcelResponse>>>

    suspend fun searchLostFoundDopParcels(query: String): BaseResponse<DataResponse<List<DopParcelResponse>>>

    /**
     * Counterpart of getUserStations in StationApi; the name differs between the two interfaces.
     */
    suspend fun getStations(): BaseResponse<StationsResponse>

    /**
     * fileType is a free string, and this signature does not constrain which values are accepted.
     */
    suspend fun printAwb(
        trackingNumber: String,
        fileType: String,
    ): BaseResponse<DataResponse<PrintAwbResponse>>

    /**
     * courierId is a Long, while timeReport, accountId and the other fields are strings, so the
     * caller formats the report time before the call.
     */
    suspend fun notifyReportProblem(
        deviceId: String,
        timeReport: String,
        reasonDetails: String,
        appName: String,
        courierId: Long,
        accountId: String,
        venture: String
    ): BaseResponse<Any>

    suspend fun getManifestDetails(
        manifestCode: String
    ): BaseResponse<DataResponse<ManifestDetailsResponse>>

    suspend fun getAllHandovers(): BaseResponse<DataResponse<List<HandoverManifestResponse>>>
}

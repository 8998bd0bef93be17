/*
 * Declares the station backend endpoints as annotated methods and hands out one shared
 * implementation of them. Each annotation names a remote api, built from API_PREFIX plus a suffix,
 * together with its version. GET methods take no arguments, while POST methods send a BaseRequest
 * as the body. Callers get the implementation through instance(), which creates it once with
 * LazRetrofit.create and reuses it afterwards. Every method returns an MCall typed by what the
 * call yields: a DataResponse wrapping a payload, a PaginateResponse for paged lists,
 * StationsResponse, or Any where no response model is declared.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.GET
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import com.zalnotra.lopstation.api.request.BaseRequest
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

interface StationApi {

    companion object {

        /**
         * Shared first part of every api name below. Each annotation appends a dot and a suffix,
         * so getCages resolves to API_PREFIX + ".getCages", and changing this value moves every
         * endpoint at once.
         */
        const val API_PREFIX = "mtop.lazada.logistics.station"

        @Volatile
        private var instance: StationApi? = null

        /**
         * Lazily builds the implementation with double-checked locking. The first null test skips
         * the lock once the instance exists. The second test, inside the lock, stops a thread that
         * waited on the lock from calling LazRetrofit.create again after another thread has
         * already set the value, so two threads calling at once share one object.
         */
        fun instance(): StationApi {
            if (instance == null) {
                synchronized(StationApi::class.java) {
                    if (instance == null) {
                        instance = LazRetrofit.create(StationApi::class.java)
                    }
                }
            }
            // The property is nullable, so checkNotNull narrows it to StationApi; it throws
            // IllegalStateException only if instance is still null at this point.
            return checkNotNull(instance)
        }
    }

    @GET(api = "${API_PREFIX}.getCages", version = "1.0")
    fun getCages(): MCall<DataResponse<List<String>>>

    @GET(api = "${API_PREFIX}.cp.getParcelsInStation", version = "1.0")
    fun getCpParcelsInStation(): MCall<DataResponse<List<CpParcelResponse>>>

    @POST(api = "${API_PREFIX}.cp.collect.searchParcelsToCollect", version = "1.0")
    fun searchParcelsToCollect(@Body request: BaseRequest): MCall<DataResponse<List<CpParcelResponse>>>

    @GET(api = "${API_PREFIX}.cp.collect.getRejectReasons", version = "1.0")
    fun getRejectReasons(): MCall<DataResponse<List<RejectReasonResponse>>>

    @POST(api = "${API_PREFIX}.cp.collect.getParcelsOfCustomer", version = "1.0")
    fun getParcelsOfCustomer(@Body request: BaseRequest): MCall<DataResponse<List<ParcelOfCustomerResponse>>>

    @POST(api = "${API_PREFIX}.cp.getParcelsInfo", version = "1.0")
    fun getCpParcelsInfo(@Body request: BaseRequest): MCall<DataResponse<List<CpParcelResponse>>>

    @POST(api = "${API_PREFIX}.cp.inbound.scanParcel", version = "1.0")
    fun scanCpParcel(@Body request: BaseRequest): MCall<DataResponse<CpScannedParcelResponse>>

    /**
     * Returns MCall<Any> rather than a DataResponse, so callers get no typed payload and can rely
     * only on the outcome of the call.
     */
    @POST(api = "${API_PREFIX}.cp.inbound.deleteScannedParcels", version = "1.0")
    fun unscanCpParcel(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.cp.inbound.getScannedParcels", version = "1.0")
    fun getCpScannedParcels(@Body request: BaseRequest): MCall<DataResponse<List<CpScannedParcelResponse>>>

    /**
     * Versioned 1.1, while the other cp inbound calls are 1.0. The version is part of the declared
     * endpoint, so changing it changes which contract is requested.
     */
    @POST(api = "${API_PREFIX}.cp.inbound.confirmInbound", version = "1.1")
    fun confirmCpInbound(@Body request: BaseRequest): MCall<DataResponse<ConfirmCpResponse>>

    @POST(api = "${API_PREFIX}.cp.collect.confirmCollectParcel", version = "1.0")
    fun confirmCollectParcel(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.cp.collect.failCollection", version = "1.0")
    fun failCollection(@Body request: BaseRequest): MCall<Any>

    /**
     * For COD parcels this runs before confirmCollectCodParcel, because that call needs the token
     * produced by this validation.
     */
    @POST(api = "${API_PREFIX}.cp.collect.validateOtp", version = "1.0")
    fun validateOtp(@Body request: BaseRequest): MCall<Any>

    /**
     * The COD collection, confirmed with the collect token that validateOtp gave.
     */
    @POST(api = "${API_PREFIX}.cp.collect.confirmCollectCodParcel", version = "1.0")
    fun confirmCollectCodParcel(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.cp.collect.collectLater", version = "1.0")
    fun collectLater(@Body request: BaseRequest): MCall<Any>

    @GET(api = "${API_PREFIX}.cp.collect.getPendingConfirmCollectParcels", version = "1.0")
    fun getPendingConfirmCollectParcels(): MCall<DataResponse<List<PendingConfirmCollectParcelResponse>>>

    /**
     * Returns a PaginateResponse instead of a DataResponse list; the page to fetch travels in the
     * request body.
     */
    @POST(api = "${API_PREFIX}.cp.getInboundedParcels", version = "1.0")
    fun getInboundedCpParcels(@Body request: BaseRequest): MCall<PaginateResponse<CpParcelResponse>>

    /**
     * The cp lost list is a GET with no filters, unlike getLostDopParcels further down, which is a
     * POST that takes a body.
     */
    @GET(api = "${API_PREFIX}.cp.getLostParcels", version = "1.0")
    fun getLostCpParcels(): MCall<DataResponse<List<CpParcelResponse>>>

    @POST(api = "${API_PREFIX}.cp.searchLostFoundParcels", version = "1.0")
    fun searchLostFoundCpParcels(@Body request: BaseRequest): MCall<DataResponse<List<CpParcelResponse>>>

    /**
     * Found and lost marking are two separate endpoints here, while StationApiService exposes them
     * through a single markCpParcels method with an isLost flag.
     */
    @POST(api = "${API_PREFIX}.cp.markFoundParcels", version = "1.0")
    fun markCpParcelsAsFound(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.cp.markLostParcels", version = "1.0")
    fun markCpParcelsAsLost(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.cp.handover.searchParcels", version = "1.0")
    fun searchCpParcelsToHandover(@Body request: BaseRequest): MCall<DataResponse<List<CpParcelResponse>>>

    /**
     * Handover scanning answers with Scan3PlParcelResponse, and unscan3PlParcel below returns the
     * same type. The cp and dop unscan calls, by contrast, return Any.
     */
    @POST(api = "${API_PREFIX}.cp.handover.scanParcel", version = "1.0")
    fun scan3PlParcel(@Body request: BaseRequest): MCall<DataResponse<Scan3PlParcelResponse>>

    @POST(api = "${API_PREFIX}.cp.handover.deleteScannedParcels", version = "1.0")
    fun unscan3PlParcel(@Body request: BaseRequest): MCall<DataResponse<Scan3PlParcelResponse>>

    @POST(api = "${API_PREFIX}.cp.handover.confirmHandoverParcels", version = "1.0")
    fun confirmHandover(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.cp.inbound.searchParcelsToInbound", version = "1.0")
    fun searchCpParcelsToInbound(@Body request: BaseRequest): MCall<DataResponse<List<String>>>

    @GET(api = "${API_PREFIX}.cp.getCpDashboard", version = "1.0")
    fun getCpDashboard(): MCall<DataResponse<CpDashboardResponse>>

    @GET(api = "${API_PREFIX}.cp.inbound.getPendingParcels", version = "1.0")
    fun getCpPendingParcels(): MCall<DataResponse<List<String>>>

    @GET(api = "${API_PREFIX}.dop.getDopDashboard", version = "1.0")
    fun getDopDashboard(): MCall<DataResponse<DopDashboardResponse>>

    @POST(api = "${API_PREFIX}.dop.getPendingPickupParcels", version = "1.0")
    fun getDopPendingParcels(@Body request: BaseRequest): MCall<PaginateResponse<DopParcelResponse>>

    @POST(api = "${API_PREFIX}.dop.getParcelsInfo", version = "1.0")
    fun getDopParcelsInfo(@Body request: BaseRequest): MCall<DataResponse<List<DopParcelResponse>>>

    /**
     * Dop inbound search, scan, scanned list and confirm are at version 1.2, while unscanDopParcel
     * is 1.0 and getScannedParcelInfo is 1.1. Each version is declared separately, so they do not
     * move together.
     */
    @POST(api = "${API_PREFIX}.dop.inbound.searchParcelsToInbound", version = "1.2")
    fun searchDopParcelsToInbound(@Body request: BaseRequest): MCall<DataResponse<List<SearchParcelResponse>>>

    @POST(api = "${API_PREFIX}.dop.inbound.scanParcel", version = "1.2")
    fun scanDopParcel(@Body request: BaseRequest): MCall<DataResponse<DopScannedParcelResponse>>

    @POST(api = "${API_PREFIX}.dop.inbound.deleteScannedParcels", version = "1.0")
    fun unscanDopParcel(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.dop.inbound.getScannedParcelInfo", version = "1.1")
    fun getScannedParcelInfo(@Body request: BaseRequest): MCall<DataResponse<DopScannedParcelResponse>>

    @POST(api = "${API_PREFIX}.dop.inbound.getScannedParcels", version = "1.2")
    fun getDopScannedParcels(@Body request: BaseRequest): MCall<DataResponse<List<DopScannedParcelResponse>>>

    @POST(api = "${API_PREFIX}.dop.inbound.confirmInbound", version = "1.2")
    fun confirmDopInbound(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.dop.markFoundParcels", version = "1.0")
    fun markDopParcelsAsFound(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.dop.markLostParcels", version = "1.0")
    fun markDopParcelsAsLost(@Body request: BaseRequest): MCall<Any>

    @POST(api = "${API_PREFIX}.dop.getInboundedParcels", version = "1.0")
    fun getInboundedDopParcels(@Body request: BaseRequest): MCall<PaginateResponse<DopParcelResponse>>

    @POST(api = "${API_PREFIX}.dop.getLostParcels", version = "1.2")
    fun getLostDopParcels(@Body request: BaseRequest): MCall<DataResponse<List<DopParcelResponse>>>

    @POST(api = "${API_PREFIX}.dop.searchLostFoundParcels", version = "1.0")
    fun searchLostFoundDopParcels(@Body request: BaseRequest): MCall<DataResponse<List<DopParcelResponse>>>

    /**
     * Unlike most endpoints, the payload type is StationsResponse itself rather than a value
     * wrapped in DataResponse.
     */
    @GET(api = "${API_PREFIX}.getUserStations", version = "1.0")
    fun getUserStations(): MCall<StationsResponse>

    @POST(api = "${API_PREFIX}.printAWB", version = "1.1")
    fun printAwb(@Body request: BaseRequest): MCall<DataResponse<PrintAwbResponse>>

    @POST(api = "${API_PREFIX}.reportProblem", version = "1.0")
    fun notifyReportProblem(@Body request: BaseRequest): MCall<Any>

    /**
     * Handover detail and history use the cp.handover path. getManifestDetails posts the manifest
     * to look up in the body, while getAllHandovers needs no request.
     */
    @POST(api = "${API_PREFIX}.cp.handover.detail", version = "1.0")
    fun getManifestDetails(@Body request: BaseRequest): MCall<DataResponse<ManifestDetailsResponse>>

    @GET(api = "${API_PREFIX}.cp.handover.getAllHandovers", version = "1.0")
    fun getAllHandovers(): MCall<DataResponse<List<HandoverManifestResponse>>>
}

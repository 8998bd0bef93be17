/*
 * Wraps StationApi for the station screens: each method turns its arguments into a request object,
 * wraps it with BaseRequest.of (or sends nothing for parameterless endpoints), and passes the
 * resulting call to executeAsync with the injected IO dispatcher, returning the BaseResponse
 * unchanged. The endpoints cover the third-party handover flow, CP and DOP inbound scanning and
 * confirming, parcel collection with OTP and COD payment, lost/found marking, dashboards, paged
 * parcel lists, AWB printing and problem reports. The class keeps no state besides its two
 * injected dependencies, so calls do not affect each other here. No ordering between calls, such
 * as scanning before confirming, is enforced in this code.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
import com.zalnotra.lopstation.api.request.BaseRequest
import com.zalnotra.lopstation.api.request.CollectLaterRequest
import com.zalnotra.lopstation.api.request.ConfirmCollectCodRequest
import com.zalnotra.lopstation.api.request.ConfirmCollectRequest
import com.zalnotra.lopstation.api.request.ConfirmCpInboundRequest
import com.zalnotra.lopstation.api.request.ConfirmHandoverRequest
import com.zalnotra.lopstation.api.request.ConfirmRejectRequest
import com.zalnotra.lopstation.api.request.FilterParcelsRequest
import com.zalnotra.lopstation.api.request.FilterRequest
import com.zalnotra.lopstation.api.request.GetParcelsOfCustomerRequest
import com.zalnotra.lopstation.api.request.ManifestDetailsRequest
import com.zalnotra.lopstation.api.request.MarkParcelRequest
import com.zalnotra.lopstation.api.request.NotifyReportProblemRequest
import com.zalnotra.lopstation.api.request.PageRequest
import com.zalnotra.lopstation.api.request.ParcelsInfoRequest
import com.zalnotra.lopstation.api.request.PrintAwbRequest
import com.zalnotra.lopstation.api.request.ScanParcelRequest
import com.zalnotra.lopstation.api.request.ScannedDopParcelRequest
import com.zalnotra.lopstation.api.request.ScannedParcelsRequest
import com.zalnotra.lopstation.api.request.SearchParcelsRequest
import com.zalnotra.lopstation.api.request.UnscanParcelsRequest
import com.zalnotra.lopstation.api.request.PaymentInfoRequest
import com.zalnotra.lopstation.api.request.PaymentProofRequest
import com.zalnotra.lopstation.api.request.ValidateOTPRequest
import com.zalnotra.lopstation.api.response.PendingConfirmCollectParcelResponse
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
import com.zalnotra.lopstation.api.response.PrintAwbResponse
import com.zalnotra.lopstation.api.response.RejectReasonResponse
import com.zalnotra.lopstation.api.response.Scan3PlParcelResponse
import com.zalnotra.lopstation.api.response.SearchParcelResponse
import com.zalnotra.lopstation.api.response.StationsResponse
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.executeAsync

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both dependencies are constructor-injected and read-only; every executeAsync call below receives
 * this same ioDispatcher, so no method chooses a dispatcher of its own.
 */
class StationApiServiceImpl @Inject constructor(
        private val stationApi: StationApi,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : StationApiService {

    /**
     * Parameterless endpoints like this one send no body; the call from StationApi goes straight
     * to executeAsync, and no success or error check is made on the BaseResponse before it is
     * returned.
     */
    override suspend fun getStations(): BaseResponse<StationsResponse> = stationApi.getUserStations()
            .executeAsync(ioDispatcher)

    /**
     * Cage identifiers come back as a plain string list inside DataResponse; the methods below
     * that take a cage put the same kind of string into cageNumber.
     */
    override suspend fun getCages(): BaseResponse<DataResponse<List<String>>> = stationApi.getCages()
            .executeAsync(ioDispatcher)

    /**
     * Scans one tracking number for the third-party flow; unlike scanCpParcel and scanDopParcel it
     * sets neither cageNumber nor doType on the ScanParcelRequest, so those fields keep the
     * request class defaults.
     */
    override suspend fun scan3PlParcel(
            trackingNumber: String,
            scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<Scan3PlParcelResponse>> = stationApi.scan3PlParcel(
            BaseRequest.of(
                    ScanParcelRequest().apply {
                        this.trackingNumber = trackingNumber
                        // A null scanningMethod leaves the field null instead of failing;
                        // otherwise its value property is sent. Every method here that takes a
                        // scanningMethod uses this same conversion.
                        this.scanningMethod = scanningMethod?.value
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * The whole list goes out in one UnscanParcelsRequest and nothing checks its size, so an empty
     * list is forwarded as is; the result type matches scan3PlParcel, while the CP and DOP unscan
     * methods return BaseResponse<Any>.
     */
    override suspend fun unscan3PlParcels(trackingNumbers: List<String>): BaseResponse<DataResponse<Scan3PlParcelResponse>> = stationApi.unscan3PlParcel(
            BaseRequest.of(
                    UnscanParcelsRequest()
                            .apply { this.trackingNumbers = trackingNumbers }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Builds one ConfirmHandoverRequest from the courier details and the scanned tracking numbers.
     * Argument and field names differ: signatureOss is sent as courierSignature and scannedParcels
     * as scannedTrackingNumbers, so a rename on either side must keep this mapping in step.
     */
    override suspend fun confirmHandover(
            threePlCode: String,
            scannedParcels: List<String>,
            courierId: String,
            courierName: String,
            signatureOss: String,
            processedTime: Long?,
            isOffline: Boolean?
    ): BaseResponse<Any> = stationApi.confirmHandover(
            BaseRequest.of(
                    ConfirmHandoverRequest()
                            .apply {
                                this.threePlCode = threePlCode
                                this.courierName = courierName
                                this.courierId = courierId
                                this.courierSignature = signatureOss
                                this.scannedTrackingNumbers = scannedParcels
                                // processedTime and offline are nullable here and copied through
                                // as null when absent, so callers that do not track them can omit
                                // both.
                                this.processedTime = processedTime
                                this.offline = isOffline
                            }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Lists handover manifests with no request body; details for a single manifest come from
     * getManifestDetails below, keyed by manifest code.
     */
    override suspend fun getAllHandovers(): BaseResponse<DataResponse<List<HandoverManifestResponse>>> = stationApi.getAllHandovers().executeAsync(ioDispatcher)

    /**
     * Only manifestCode is set on the ManifestDetailsRequest; the string is forwarded without
     * trimming or validation.
     */
    override suspend fun getManifestDetails(manifestCode: String): BaseResponse<DataResponse<ManifestDetailsResponse>> = stationApi.getManifestDetails(
            BaseRequest.of(
                    ManifestDetailsRequest()
                            .apply { this.manifestCode = manifestCode }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Same ScanParcelRequest as scan3PlParcel with cageNumber filled from cage, so each CP scan
     * names the cage alongside the tracking number.
     */
    override suspend fun scanCpParcel(
            cage: String,
            trackingNumber: String,
            scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<CpScannedParcelResponse>> = stationApi.scanCpParcel(
            BaseRequest.of(
                    ScanParcelRequest().apply {
                        this.cageNumber = cage
                        this.trackingNumber = trackingNumber
                        this.scanningMethod = scanningMethod?.value
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Uses the same UnscanParcelsRequest body as unscan3PlParcels but targets the CP endpoint and
     * returns an untyped BaseResponse<Any>.
     */
    override suspend fun unscanCpParcels(trackingNumbers: List<String>): BaseResponse<Any> = stationApi.unscanCpParcel(
            BaseRequest.of(
                    UnscanParcelsRequest()
                            .apply { this.trackingNumbers = trackingNumbers }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Identical body to unscanCpParcels; only the StationApi endpoint differs, so a change to the
     * request shape belongs in both.
     */
    override suspend fun unscanDopParcels(trackingNumbers: List<String>): BaseResponse<Any> = stationApi.unscanDopParcel(
            BaseRequest.of(
                    UnscanParcelsRequest()
                            .apply { this.trackingNumbers = trackingNumbers }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Unlike scanCpParcel, which sends one parcel, this bundles every tracking number into one
     * ConfirmCpInboundRequest, and each becomes its own ScanParcelRequest carrying the shared
     * cage.
     */
    override suspend fun confirmCpInbound(
            cage: String,
            trackingNumbers: List<String>,
            isOffline: Boolean,
            processedTime: Long
    ): BaseResponse<DataResponse<ConfirmCpResponse>> = stationApi.confirmCpInbound(
            BaseRequest.of(
                    ConfirmCpInboundRequest()
                            .apply {
                                // Example: cage "C1" with ["T1", "T2"] gives two entries, (C1, T1)
                                // and (C1, T2); no scanningMethod is set on them, and an empty
                                // list yields an empty scannedParcels list that is still sent.
                                this.scannedParcels = trackingNumbers.map {
                                    ScanParcelRequest().apply {
                                        this.cageNumber = cage
                                        this.trackingNumber = it
                                    }
                                }
                                // Here offline and processedTime are non-null arguments, unlike
                                // confirmHandover and confirmCollect, so every CP inbound
                                // confirmation carries both values.
                                this.offline = isOffline
                                this.processedTime = processedTime
                            }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Adds doType, taken from the DopInboundType's toString(), to the cage scan; confirmDopInbound
     * and getDopScannedParcels use the same conversion, so all three send the mode in the same
     * string form.
     */
    override suspend fun scanDopParcel(
            cage: String,
            trackingNumber: String,
            mode: DopInboundType,
            scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<DopScannedParcelResponse>> = stationApi.scanDopParcel(
            BaseRequest.of(
                    ScanParcelRequest().apply {
                        this.cageNumber = cage
                        this.trackingNumber = trackingNumber
                        this.doType = mode.toString()
                        this.scanningMethod = scanningMethod?.value
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Unlike confirmCpInbound, the body given to BaseRequest.of is the bare list of
     * ScanParcelRequest objects, with no wrapper object and no offline or processedTime fields.
     */
    override suspend fun confirmDopInbound(
            cage: String,
            trackingNumbers: List<String>,
            doType: DopInboundType
    ): BaseResponse<Any> = stationApi.confirmDopInbound(
            BaseRequest.of(
                    trackingNumbers.map {
                        // Each tracking number gets its own entry repeating cage and doType; for
                        // cage "C1" and ["T1", "T2"] the list holds two entries that differ only
                        // in trackingNumber.
                        ScanParcelRequest().apply {
                            this.cageNumber = cage
                            this.trackingNumber = it
                            this.doType = doType.toString()
                        }
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Fetches CP parcels in the station with no body, so there is neither filter nor paging,
     * unlike the paged getInboundedCpParcels.
     */
    override suspend fun getCpParcelsInStation(): BaseResponse<DataResponse<List<CpParcelResponse>>> = stationApi.getCpParcelsInStation().executeAsync(ioDispatcher)

    /**
     * Sets only partialTrackingNumber on ParcelsInfoRequest, leaving fullTrackingNumber and
     * scanningMethod at their defaults; getCpParcelsInfo fills all three on the same request type.
     */
    override suspend fun searchParcelsToCollect(partialTrackingNumber: String): BaseResponse<DataResponse<List<CpParcelResponse>>> = stationApi.searchParcelsToCollect(
            BaseRequest.of(
                    ParcelsInfoRequest()
                            .apply { this.partialTrackingNumber = partialTrackingNumber }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Sends tracking number and OTP together with the optional processing time and offline flag;
     * validateOtp sends the same pair without those two fields.
     */
    override suspend fun confirmCollect(
            trackingNumber: String,
            otp: String,
            processedTime: Long?,
            isOffline: Boolean?
    ): BaseResponse<Any> = stationApi.confirmCollectParcel(
            BaseRequest.of(
                    ConfirmCollectRequest()
                            .apply {
                                this.trackingNumber = trackingNumber
                                this.otp = otp
                                this.processedTime = processedTime
                                this.offline = isOffline
                            }
            )
    ).executeAsync(ioDispatcher)

    /**
     * The search text goes into SearchParcelsRequest.partialTrackingNumber, whereas
     * searchParcelsToCollect wraps the same kind of input in ParcelsInfoRequest.
     */
    override suspend fun searchCpParcelsToHandover(text: String): BaseResponse<DataResponse<List<CpParcelResponse>>> = stationApi.searchCpParcelsToHandover(
            BaseRequest.of(
                    SearchParcelsRequest().apply { this.partialTrackingNumber = text }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Records a failed collection: reasonCode is sent as rejectCode, and otp may be null here,
     * unlike confirmCollect and validateOtp where it is required.
     */
    override suspend fun failCollection(
            trackingNumber: String,
            otp: String?,
            reasonCode: String,
            processedTime: Long?,
            isOffline: Boolean?
    ): BaseResponse<Any> = stationApi.failCollection(
            BaseRequest.of(
                    ConfirmRejectRequest().apply {
                        this.trackingNumber = trackingNumber
                        this.otp = otp
                        this.rejectCode = reasonCode
                        this.processedTime = processedTime
                        this.offline = isOffline
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Loads the reject reasons with no request body; a code from them is what failCollection
     * forwards as rejectCode.
     */
    override suspend fun getRejectReasons(): BaseResponse<DataResponse<List<RejectReasonResponse>>> = stationApi.getRejectReasons()
            .executeAsync(ioDispatcher)

    /**
     * Sends only tracking number and OTP, without time or offline fields, so it sends the same
     * pair as confirmCollect but leaves out the collection details.
     */
    override suspend fun validateOtp(
            trackingNumber: String,
            otp: String
    ): BaseResponse<Any> = stationApi.validateOtp(
            BaseRequest.of(
                    ValidateOTPRequest()
                            .apply {
                                this.trackingNumber = trackingNumber
                                this.otp = otp
                            }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Nests a PaymentInfoRequest inside ConfirmCollectCodRequest; paymentMethod becomes
     * paymentProvider and notes becomes note, and the note is sent even when empty.
     */
    override suspend fun confirmCollectCod(
            trackingNumber: String,
            collectToken: String,
            paymentMethod: String,
            ossObjectKey: String,
            notes: String
    ): BaseResponse<Any> = stationApi.confirmCollectCodParcel(
            BaseRequest.of(
                    ConfirmCollectCodRequest().apply {
                        this.trackingNumber = trackingNumber
                        this.collectToken = collectToken
                        this.note = notes
                        this.paymentInfo = PaymentInfoRequest().apply {
                            this.paymentProvider = paymentMethod
                            // No proof image is sent when nothing was uploaded.
                            if (ossObjectKey.isNotEmpty()) this.paymentProofImage = PaymentProofRequest().apply { ossKey = ossObjectKey }
                        }
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Sends just the tracking number and collectToken, the same pair that opens the
     * confirmCollectCod body, with no payment data.
     */
    override suspend fun collectLater(trackingNumber: String, collectToken: String): BaseResponse<Any> = stationApi.collectLater(
            BaseRequest.of(
                    CollectLaterRequest().apply {
                        this.trackingNumber = trackingNumber
                        this.collectToken = collectToken
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Lists parcels pending collect confirmation; no request body is sent.
     */
    override suspend fun getPendingConfirmCollectParcels(): BaseResponse<DataResponse<List<PendingConfirmCollectParcelResponse>>> =
            stationApi.getPendingConfirmCollectParcels().executeAsync(ioDispatcher)

    /**
     * Both tracking strings are sent exactly as given, empty or not; nothing here chooses between
     * them, unlike searchDopParcelsToInbound, which blanks one side.
     */
    override suspend fun getCpParcelsInfo(
            partialTracking: String,
            fullTracking: String,
            scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<List<CpParcelResponse>>> = stationApi.getCpParcelsInfo(
            BaseRequest.of(
                    ParcelsInfoRequest()
                            .apply {
                                this.partialTrackingNumber = partialTracking
                                this.fullTrackingNumber = fullTracking
                                this.scanningMethod = scanningMethod?.value
                            }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Returns tracking-number strings instead of CpParcelResponse objects, unlike the other CP
     * searches in this class.
     */
    override suspend fun searchCpParcelsToInbound(text: String): BaseResponse<DataResponse<List<String>>> = stationApi.searchCpParcelsToInbound(
            BaseRequest.of(
                    SearchParcelsRequest().apply { this.partialTrackingNumber = text }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Dashboard data comes from a parameterless call and is returned without reshaping.
     */
    override suspend fun getCpDashboard(): BaseResponse<DataResponse<CpDashboardResponse>> = stationApi.getCpDashboard().executeAsync(ioDispatcher)

    /**
     * Pending CP parcels come back as a plain string list, the same shape as
     * searchCpParcelsToInbound.
     */
    override suspend fun getCpPendingParcels(): BaseResponse<DataResponse<List<String>>> = stationApi.getCpPendingParcels().executeAsync(ioDispatcher)

    /**
     * ScannedParcelsRequest carries only cageNumber here; the DOP counterpart getDopScannedParcels
     * also sets doType.
     */
    override suspend fun getCpScannedParcels(cage: String): BaseResponse<DataResponse<List<CpScannedParcelResponse>>> = stationApi.getCpScannedParcels(
            BaseRequest.of(
                    ScannedParcelsRequest().apply { this.cageNumber = cage }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Requests one page of inbounded CP parcels; page is forwarded as currentPage unchanged, so
     * whether numbering starts at zero or one is settled between caller and server.
     */
    override suspend fun getInboundedCpParcels(page: Int): BaseResponse<PaginateResponse<CpParcelResponse>> = stationApi.getInboundedCpParcels(
            BaseRequest.of(
                    FilterParcelsRequest().apply {
                        // The filter is an empty FilterRequest, so only paging applies.
                        this.filter = FilterRequest()
                        // Callers pick only the page number; page 3 becomes currentPage 3 with
                        // pageSize fixed at DEFAULT_PAGE_SIZE, which is 100.
                        this.page = PageRequest().apply {
                            this.currentPage = page
                            this.pageSize = DEFAULT_PAGE_SIZE
                        }
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Lists lost CP parcels without a body; searchLostFoundCpParcels below narrows by text
     * instead.
     */
    override suspend fun getLostCpParcels(): BaseResponse<DataResponse<List<CpParcelResponse>>> = stationApi.getLostCpParcels().executeAsync(ioDispatcher)

    /**
     * The query goes into SearchParcelsRequest.partialTrackingNumber, whereas the DOP version of
     * this search uses ParcelsInfoRequest.
     */
    override suspend fun searchLostFoundCpParcels(query: String): BaseResponse<DataResponse<List<CpParcelResponse>>> = stationApi.searchLostFoundCpParcels(
            BaseRequest.of(
                    SearchParcelsRequest().apply { this.partialTrackingNumber = query }
            )
    ).executeAsync(ioDispatcher)

    // Parcels currently marked lost get marked found; otherwise they get marked lost.
    override suspend fun markCpParcels(
            trackingNumbers: List<String>,
            isLost: Boolean,
            processedTime: Long?,
            isOffline: Boolean?
    ): BaseResponse<Any> = if (isLost) {
        // Both branches build an identical MarkParcelRequest and differ only in the endpoint;
        // executeAsync then runs on whichever call the if expression yields, so any new field must
        // be added in both branches.
        stationApi.markCpParcelsAsFound(
                BaseRequest.of(
                        MarkParcelRequest().apply {
                            this.trackingNumbers = trackingNumbers
                            this.processedTime = processedTime
                            this.offline = isOffline
                        }
                )
        )
    } else {
        stationApi.markCpParcelsAsLost(
                BaseRequest.of(
                        MarkParcelRequest().apply {
                            this.trackingNumbers = trackingNumbers
                            this.processedTime = processedTime
                            this.offline = isOffline
                        }
                )
        )
    }.executeAsync(ioDispatcher)

    /**
     * A null doType is sent as an empty string through orEmpty rather than as null; otherwise its
     * toString() is used, matching the other DOP methods.
     */
    override suspend fun getLostDopParcels(doType: DopInboundType?): BaseResponse<DataResponse<List<DopParcelResponse>>> = stationApi.getLostDopParcels(
            BaseRequest.of(
                    FilterRequest().apply { this.doType = doType?.toString().orEmpty() }
            )
    ).executeAsync(ioDispatcher)

    /**
     * The query fills ParcelsInfoRequest.partialTrackingNumber only, with fullTrackingNumber and
     * scanningMethod left unset.
     */
    override suspend fun searchLostFoundDopParcels(query: String): BaseResponse<DataResponse<List<DopParcelResponse>>> = stationApi.searchLostFoundDopParcels(
            BaseRequest.of(
                    ParcelsInfoRequest().apply { this.partialTrackingNumber = query }
            )
    ).executeAsync(ioDispatcher)

    // Parcels currently marked lost get marked found; otherwise they get marked lost.
    override suspend fun markDopParcels(
            trackingNumbers: List<String>,
            isLost: Boolean,
            processedTime: Long?,
            isOffline: Boolean?
    ): BaseResponse<Any> = if (isLost) {
        // Same two-branch shape as markCpParcels, calling the DOP found and lost endpoints with
        // identical request bodies.
        stationApi.markDopParcelsAsFound(
                BaseRequest.of(
                        MarkParcelRequest().apply {
                            this.trackingNumbers = trackingNumbers
                            this.processedTime = processedTime
                            this.offline = isOffline
                        }
                )
        )
    } else {
        stationApi.markDopParcelsAsLost(
                BaseRequest.of(
                        MarkParcelRequest().apply {
                            this.trackingNumbers = trackingNumbers
                            this.processedTime = processedTime
                            this.offline = isOffline
                        }
                )
        )
    }.executeAsync(ioDispatcher)

    /**
     * Parameterless DOP dashboard read, the counterpart of getCpDashboard.
     */
    override suspend fun getDopDashboard(): BaseResponse<DataResponse<DopDashboardResponse>> = stationApi.getDopDashboard().executeAsync(ioDispatcher)

    /**
     * Unlike getInboundedCpParcels, the filter here carries the query in partialTrackingNumber;
     * paging is the same fixed page of DEFAULT_PAGE_SIZE entries.
     */
    override suspend fun getDopPendingParcels(
            query: String,
            page: Int
    ): BaseResponse<PaginateResponse<DopParcelResponse>> = stationApi.getDopPendingParcels(
            BaseRequest.of(
                    FilterParcelsRequest().apply {
                        this.filter = FilterRequest().apply { this.partialTrackingNumber = query }
                        this.page = PageRequest().apply {
                            this.currentPage = page
                            this.pageSize = DEFAULT_PAGE_SIZE
                        }
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Adds doType to the cage filter, making this the DOP form of getCpScannedParcels.
     */
    override suspend fun getDopScannedParcels(
            cage: String,
            doType: DopInboundType
    ): BaseResponse<DataResponse<List<DopScannedParcelResponse>>> = stationApi.getDopScannedParcels(
            BaseRequest.of(
                    ScannedParcelsRequest().apply {
                        this.cageNumber = cage
                        this.doType = doType.toString()
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Looks up one scanned DOP parcel by tracking number; note that the StationApi method it calls
     * is named getScannedParcelInfo.
     */
    override suspend fun getScannedDopParcelInfo(trackingNumber: String): BaseResponse<DataResponse<DopScannedParcelResponse>> = stationApi.getScannedParcelInfo(
            BaseRequest.of(
                    ScannedDopParcelRequest().apply { this.trackingNumber = trackingNumber }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Exactly one of the two tracking fields carries the text and the other is set to an empty
     * string, with doType always attached.
     */
    override suspend fun searchDopParcelsToInbound(
            text: String,
            doType: DopInboundType,
            searchFullTrackingNumber: Boolean
    ): BaseResponse<DataResponse<List<SearchParcelResponse>>> = stationApi.searchDopParcelsToInbound(
            BaseRequest.of(
                    SearchParcelsRequest().apply {
                        // Example: text "AB12" with searchFullTrackingNumber true sends partial ""
                        // and full "AB12"; with false it sends partial "AB12" and full "".
                        this.partialTrackingNumber = if (searchFullTrackingNumber) "" else text
                        this.doType = doType.toString()
                        this.fullTrackingNumber = if (searchFullTrackingNumber) text else ""
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Same request shape as getCpParcelsInfo against the DOP endpoint, returning DopParcelResponse
     * items; no doType is sent.
     */
    override suspend fun getDopParcelsInfo(
            partialTracking: String,
            fullTracking: String,
            scanningMethod: ScanningMethod?
    ): BaseResponse<DataResponse<List<DopParcelResponse>>> = stationApi.getDopParcelsInfo(
            BaseRequest.of(
                    ParcelsInfoRequest().apply {
                        this.partialTrackingNumber = partialTracking
                        this.fullTrackingNumber = fullTracking
                        this.scanningMethod = scanningMethod?.value
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * trackingNumber is sent as the request field trackingNum, and fileType is passed through as a
     * string without checking.
     */
    override suspend fun printAwb(
            trackingNumber: String,
            fileType: String
    ): BaseResponse<DataResponse<PrintAwbResponse>> = stationApi.printAwb(
            BaseRequest.of(
                    PrintAwbRequest().apply {
                        this.trackingNum = trackingNumber
                        this.fileType = fileType
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Copies every argument into NotifyReportProblemRequest field for field; courierId is a Long
     * here, while confirmHandover takes courierId as a String.
     */
    override suspend fun notifyReportProblem(
            deviceId: String,
            timeReport: String,
            reasonDetails: String,
            appName: String,
            courierId: Long,
            accountId: String,
            venture: String
    ): BaseResponse<Any> = stationApi.notifyReportProblem(
            BaseRequest.of(
                    NotifyReportProblemRequest().apply {
                        this.deviceId = deviceId
                        this.timeReport = timeReport
                        this.reasonDetails = reasonDetails
                        this.appName = appName
                        this.courierId = courierId
                        this.accountId = accountId
                        this.venture = venture
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Combines the nullable doType filter of getLostDopParcels, where null becomes an empty
     * string, with the fixed page of DEFAULT_PAGE_SIZE.
     */
    override suspend fun getInboundedDopParcels(
            doType: DopInboundType?,
            page: Int
    ): BaseResponse<PaginateResponse<DopParcelResponse>> = stationApi.getInboundedDopParcels(
            BaseRequest.of(
                    FilterParcelsRequest().apply {
                        this.filter = FilterRequest().apply { this.doType = doType?.toString().orEmpty() }
                        this.page = PageRequest().apply {
                            this.currentPage = page
                            this.pageSize = DEFAULT_PAGE_SIZE
                        }
                    }
            )
    ).executeAsync(ioDispatcher)

    /**
     * Wraps customerId in GetParcelsOfCustomerRequest; this is the only lookup here keyed by
     * customer rather than by tracking number, cage, manifest or type.
     */
    override suspend fun getParcelsOfCustomer(customerId: String): BaseResponse<DataResponse<List<ParcelOfCustomerResponse>>> = stationApi.getParcelsOfCustomer(
            BaseRequest.of(GetParcelsOfCustomerRequest().apply { this.customerId = customerId })
    ).executeAsync(ioDispatcher)

    companion object {
        // Shared by the three paged methods, getInboundedCpParcels, getDopPendingParcels and
        // getInboundedDopParcels, so changing it changes the page size of all of them.
        private const val DEFAULT_PAGE_SIZE = 100
    }
}

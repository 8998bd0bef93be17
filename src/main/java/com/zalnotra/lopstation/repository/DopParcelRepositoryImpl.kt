/*
 * Wraps the station API and the local parcel table for drop-off parcel work. Each method calls one
 * endpoint and turns its response into a Result with toResult, toDataResult or toPaginateResult.
 * Some methods also use the local table: the inbounded and lost lists save successful online pages
 * to it with upsert, and when there is no internet they read from it instead.
 * fetchAllInboundedParcels builds on getInboundedParcels to fill that table page by page. The
 * local and remote marking methods, plus syncMarkParcels, let a mark made offline be saved locally
 * and sent to the server later.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lopstation.api.StationApiService
import com.zalnotra.lopstation.api.response.PrintAwbResponse
import com.zalnotra.lopstation.api.response.SearchParcelResponse
import com.zalnotra.lopstation.database.dao.DopParcelDao
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.DopDashboardInfo
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.mapper.DopDashboardMapper
import com.zalnotra.lopstation.mapper.DopPagingParcelListMapper
import com.zalnotra.lopstation.mapper.DopParcelListMapper
import com.zalnotra.lopstation.mapper.toEntity
import com.zalnotra.lopstation.mapper.toModel
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.DopScannedParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.model.SyncRequestData
import com.zalnotra.lopstation.model.toParcelList
import com.zalnotra.lopstation.util.FeatureToggle
import com.zalnotra.lopstation.util.TimeProvider
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider
import com.zalnotra.lopstation.util.toDataResult
import com.zalnotra.lopstation.util.toPaginateResult
import com.zalnotra.lopstation.util.toResult
import javax.inject.Inject

class DopParcelRepositoryImpl @Inject constructor(
    private val apiService: StationApiService,
    private val dopDashboardMapper: DopDashboardMapper,
    private val dopParcelMapper: DopParcelListMapper,
    private val dopPagingParcelListMapper: DopPagingParcelListMapper,
    private val dopParcelDao: DopParcelDao,
    private val connectivityProvider: ConnectivityProvider,
    private val timeProvider: TimeProvider,
    private val featureToggle: FeatureToggle
) : DopParcelRepository {

    /**
     * Caches every inbounded page by calling getInboundedParcels, which does the upsert.
     * pageIndex++ passes 1 and then moves on. For example, if pages 1 and 2 hold parcels and page
     * 3 is empty, three requests are made. The loop also ends on any non-success result or once
     * the internet check fails.
     */
    override suspend fun fetchAllInboundedParcels(doType: DopInboundType?) {
        if (!connectivityProvider.hasInternet()) return

        var pageIndex = 1
        do {
            val result = getInboundedParcels(doType, pageIndex++)
            if (result !is Result.Success || result.data.parcels.isEmpty()) {
                break
            }
        } while (connectivityProvider.hasInternet())
    }

    override suspend fun finishInbound(
        cage: String,
        trackingNumbers: List<String>,
        mode: DopInboundType
    ): Result<Any> {
        val response = apiService.confirmDopInbound(cage = cage, trackingNumbers = trackingNumbers, doType = mode)
        return response.toResult()
    }

    override suspend fun getDashboardInfo(): Result<DopDashboardInfo> {
        val response = apiService.getDopDashboard()
        return response.toDataResult(dopDashboardMapper::map)
    }

    /**
     * A null payload is turned into a ParcelNotFound exception, thrown inside the mapper, rather
     * than into a success holding nothing.
     */
    override suspend fun getDopScannedParcelInfo(trackingNumber: String): Result<DopScannedParcel> {
        val response = apiService.getScannedDopParcelInfo(trackingNumber = trackingNumber)
        return response.toDataResult {
            it?.toModel() ?: throw Scan3PlParcelException.ParcelNotFound("Parcel not found")
        }
    }

    override suspend fun getInboundedParcels(doType: DopInboundType?, page: Int): Result<ParcelList<DopParcel>> {
        // When offline, doType and page are not used: the whole cached inbounded list comes back
        // as a single Success.
        if (!connectivityProvider.hasInternet()) {
            val parcels = dopParcelDao.getInboundedParcels().map { it.toModel() }
            return Result.Success(parcels.toParcelList())
        }

        val response = apiService.getInboundedDopParcels(doType = doType, page = page)
        // The paging mapper is used here, unlike in getLostParcels, so the result carries paging
        // data from the response.
        val result = response.toPaginateResult(dopPagingParcelListMapper::map)

        if (result is Result.Success) {
            // Only successful online results reach the local table, so a failed request leaves the
            // cached rows as they were.
            val parcelEntities = result.data.parcels.map { parcel -> parcel.toEntity() }
            dopParcelDao.upsert(parcelEntities)
        }

        return result
    }

    override suspend fun getLostParcels(doType: DopInboundType?): Result<ParcelList<DopParcel>> {
        if (!connectivityProvider.hasInternet()) {
            val parcels = dopParcelDao.getLostParcels().map { it.toModel() }
            return Result.Success(parcels.toParcelList())
        }

        val response = apiService.getLostDopParcels(doType = doType)
        // A null mapped list becomes an empty ParcelList, so Success never holds a null list.
        val result = response.toDataResult { dopParcelMapper.map(it).orEmpty().toParcelList() }

        if (result is Result.Success) {
            val parcelEntities = result.data.parcels.map { parcel -> parcel.toEntity() }
            dopParcelDao.upsert(parcelEntities)
        }

        return result
    }

    /**
     * Has no offline fallback and no caching: the result always comes straight from the API.
     */
    override suspend fun getPendingParcels(query: String, page: Int): Result<ParcelList<DopParcel>> {
        val response = apiService.getDopPendingParcels(query = query, page = page)
        return response.toPaginateResult(dopPagingParcelListMapper::map)
    }

    override suspend fun getScannedParcels(cage: String, doType: DopInboundType): Result<List<DopScannedParcel>> {
        val response = apiService.getDopScannedParcels(cage = cage, doType = doType)
        return response.toDataResult { it.orEmpty().map { parcel -> parcel.toModel() } }
    }

    /**
     * When isLost is true, the parcels go to markParcelsAsFound with the OFFLINE_FOUND status
     * value. When false, markParcelsAsLost stamps them with the current time from timeProvider.
     */
    override suspend fun markParcelsInLocal(trackingNumbers: List<String>, isLost: Boolean) {
        if (isLost) {
            dopParcelDao.markParcelsAsFound(trackingNumbers, ParcelStatus.OFFLINE_FOUND.value)
        } else {
            dopParcelDao.markParcelsAsLost(trackingNumbers, timeProvider.currentTimeInMilliseconds())
        }
    }

    /**
     * Sends no processing time and no offline flag, unlike syncMarkParcels.
     */
    override suspend fun markParcelsInRemote(trackingNumbers: List<String>, isLost: Boolean): Result<Any> {
        return apiService.markDopParcels(trackingNumbers, isLost).toResult()
    }

    override suspend fun printAwb(trackingNumber: String, fileType: String): Result<PrintAwbResponse> {
        val response = apiService.printAwb(trackingNumber, fileType)
        return response.toDataResult { it }
    }

    override suspend fun scanParcel(
        cage: String,
        trackingNumber: String,
        mode: DopInboundType,
        scanningMethod: ScanningMethod?
    ): Result<DopScannedParcel> {
        val response = apiService.scanDopParcel(
            cage = cage,
            trackingNumber = trackingNumber,
            mode = mode,
            scanningMethod = scanningMethod
        )
        // As in getDopScannedParcelInfo, a null payload becomes
        // Scan3PlParcelException.ParcelNotFound.
        val result = response.toDataResult {
            it?.toModel() ?: throw Scan3PlParcelException.ParcelNotFound("Parcel not found")
        }

        // Only MTopError failures are remapped: ScanDopParcelException.from builds a scan-specific
        // error from the server retCode and message, and a null message becomes empty. All other
        // results, success or error, are returned unchanged.
        return if (result is Result.Error && result.throwable is MTopError) {
            val error = result.throwable
            val e = ScanDopParcelException.from(error.retCode, error.message.orEmpty())
            Result.Error(e)
        } else {
            result
        }
    }

    override suspend fun searchLostFoundDopParcels(query: String): Result<ParcelList<DopParcel>> {
        // When offline, the local search is used. When online, the results are not written back to
        // the local table, unlike in getLostParcels.
        if (!connectivityProvider.hasInternet()) {
            val parcels = dopParcelDao.searchLostFoundParcels(query).map { it.toModel() }
            return Result.Success(parcels.toParcelList())
        }

        val response = apiService.searchLostFoundDopParcels(query = query)
        return response.toDataResult { dopParcelMapper.map(it).orEmpty().toParcelList() }
    }

    override suspend fun searchParcels(
        text: String,
        mode: DopInboundType,
        searchFullTrackingNumber: Boolean
    ): Result<List<SearchParcelResponse>> {
        val response = apiService.searchDopParcelsToInbound(
            text = text,
            doType = mode,
            searchFullTrackingNumber = searchFullTrackingNumber
        )
        // The feature toggle is checked once per item. When it is off, customerName is cleared on
        // the response objects themselves before they are returned, and a null list gives an empty
        // list.
        return response.toDataResult { list ->
            list.orEmpty().map { response ->
                if (!featureToggle.showCustomerNameForBuyerDropOff()) {
                    response.customerName = null
                }
                response
            }
        }
    }

    /**
     * Replays a mark made earlier offline: the original processing time is sent, with isOffline
     * set, which markParcelsInRemote does not pass.
     */
    override suspend fun syncMarkParcels(data: SyncRequestData.MarkLostFoundRequestData): Result<Any> {
        val response = apiService.markDopParcels(
            trackingNumbers = data.trackingNumbers,
            isLost = data.isLost,
            processedTime = data.processedTime,
            isOffline = true
        )
        return response.toResult()
    }

    override suspend fun unscanParcels(trackingNumbers: List<String>): Result<Any> {
        val response = apiService.unscanDopParcels(trackingNumbers = trackingNumbers)
        return response.toResult()
    }
}

/*
 * Serves the station's CP parcel screens (dashboard, inbound scanning, handover to 3PLs,
 * lost/found, collection) from either the remote StationApiService or local DAOs, checking
 * connectivityProvider.hasInternet() on each call. Online responses are wrapped into Result
 * through toDataResult, toResult or toPaginateResult, and several of them are also written to the
 * DAOs as a cache. Offline paths read only those caches, so the online fetches (getPendingParcels,
 * fetchAllInboundedParcels, and searchParcelsToHandover or searchParcelsToCollect with empty text)
 * must have run first. Offline actions are recorded through SyncEventRepository: SCAN_CP_INBOUND
 * on each scan, dropped on unscan or finish, and CONFIRM_CP_INBOUND on finish, which then hides
 * those parcels from offline lists.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lopstation.api.StationApiService
import com.zalnotra.lopstation.api.response.ConfirmCpResponse
import com.zalnotra.lopstation.api.response.toModel
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao
import com.zalnotra.lopstation.database.dao.CpParcelDao
import com.zalnotra.lopstation.database.dao.CpPendingParcelDao
import com.zalnotra.lopstation.database.dao.ParcelHandoverDao
import com.zalnotra.lopstation.database.entity.CpPendingParcelEntity
import com.zalnotra.lopstation.database.entity.ParcelHandoverEntity
import com.zalnotra.lopstation.feature.cp.dashboard.usecase.CpDashboardInfo
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.HandoverManifestDetails
import com.zalnotra.lopstation.mapper.CpDashboardMapper
import com.zalnotra.lopstation.mapper.CpPagingParcelListMapper
import com.zalnotra.lopstation.mapper.CpParcelListMapper
import com.zalnotra.lopstation.mapper.CpScannedParcelMapper
import com.zalnotra.lopstation.mapper.CpScannedParcelsMapper
import com.zalnotra.lopstation.mapper.Scan3PlParcelDataMapper
import com.zalnotra.lopstation.mapper.TrackingNumbersMapper
import com.zalnotra.lopstation.mapper.toEntity
import com.zalnotra.lopstation.mapper.toModel
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.CpScannedParcel
import com.zalnotra.lopstation.model.HandoverManifest
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.PendingConfirmCollectionParcel
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData
import com.zalnotra.lopstation.model.ThreePl
import com.zalnotra.lopstation.model.toParcelList
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.TimeProvider
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider
import com.zalnotra.lopstation.util.toDataResult
import com.zalnotra.lopstation.util.toPaginateResult
import com.zalnotra.lopstation.util.toResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Some methods switch to ioDispatcher themselves while others run DAO and API calls on the
 * caller's context, so callers should not assume every method moves off the calling thread.
 */
class CpParcelRepositoryImpl @Inject constructor(
    private val apiService: StationApiService,
    private val cpDashboardMapper: CpDashboardMapper,
    internal val cpParcelListMapper: CpParcelListMapper,
    private val cpPagingParcelListMapper: CpPagingParcelListMapper,
    private val trackingNumbersMapper: TrackingNumbersMapper,
    private val cpScannedParcelsMapper: CpScannedParcelsMapper,
    private val cpScannedParcelMapper: CpScannedParcelMapper,
    private val scan3PlParcelDataMapper: Scan3PlParcelDataMapper,
    internal val parcelHandoverDao: ParcelHandoverDao,
    private val cpParcelDao: CpParcelDao,
    private val cpPendingParcelDao: CpPendingParcelDao,
    private val collectParcelTokenDao: CollectParcelTokenDao,
    private val syncEventRepository: SyncEventRepository,
    private val connectivityProvider: ConnectivityProvider,
    private val timeProvider: TimeProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CpParcelRepository {

    override suspend fun getDashboardInfo(): Result<CpDashboardInfo> = toDataResult(
        response = apiService.getCpDashboard(),
        map = cpDashboardMapper::map
    )

    /**
     * Offline results are not paged: page is ignored and the whole local inbounded list is
     * returned in one ParcelList.
     */
    override suspend fun getInboundedParcels(page: Int): Result<ParcelList<CpParcel>> {
        // Get from local database when offline
        if(!connectivityProvider.hasInternet()) {
            val cpParcels = cpParcelDao.getInboundedParcels().map { it.toModel() }
            // Get only those in cpParcels which do not have any corresponding handover sync events
            val cpParcelTrackingNumbers = mutableListOf<CpParcel>()
            cpParcels.forEach { cpParcel ->
                val syncEvent = syncEventRepository.get(
                    cpParcel.trackingNumber,
                    SyncEventType.CONFIRM_HANDOVER
                )
                // A failed sync-event lookup also drops the parcel, so only parcels with a
                // confirmed absence of a pending CONFIRM_HANDOVER event are listed.
                if (syncEvent is Result.Success && syncEvent.data == null){
                    cpParcelTrackingNumbers.add(cpParcel)
                }
            }
            return Result.Success(cpParcelTrackingNumbers.toParcelList())
        }

        val result = toPaginateResult(
            response = apiService.getInboundedCpParcels(page),
            map = cpPagingParcelListMapper::map
        )
        // Failures are returned untouched and nothing is cached; only a successful page is
        // upserted, which is what fills the store the offline branch reads.
        if (result !is Result.Success) return result
        val parcels = result.data.parcels.map { it.toEntity() }
        cpParcelDao.upsert(parcels)
        return result
    }

    override suspend fun markParcelsInLocal(trackingNumbers: List<String>, isLost: Boolean) {
        if(isLost) cpParcelDao.markParcelsAsFound(trackingNumbers, ParcelStatus.OFFLINE_FOUND.value)
        else
            cpParcelDao.markParcelsAsLost(
                trackingNumbers,
                timeProvider.currentTimeInMilliseconds()
            )
    }

    /**
     * Online, the scan goes straight to the API; offline, the parcel must already be in
     * cpPendingParcelDao (filled by getPendingParcels), otherwise ParcelNotFoundOffline is
     * returned.
     */
    override suspend fun scanParcel(
        cage: String,
        trackingNumber: String,
        scanningMethod: ScanningMethod?
    ): Result<CpScannedParcel> = withContext(ioDispatcher) {
        if (!connectivityProvider.hasInternet()) {
            val pendingParcel = cpPendingParcelDao.get(trackingNumber)
                ?: return@withContext Result.Error(ScanCpParcelException.ParcelNotFoundOffline)
            // Reject parcels whose inbound was already confirmed offline and is waiting to sync
            val syncEvent = syncEventRepository.get(
                pendingParcel.trackingNumber,
                SyncEventType.CONFIRM_CP_INBOUND
            )
            if (syncEvent is Result.Success && syncEvent.data != null){
                return@withContext Result.Error(ScanCpParcelException.ParcelAlreadyInboundedOffline)
            }
            // Saving cage and scan time on the pending row is what lets getScannedParcels list
            // this parcel by cage while still offline.
            cpPendingParcelDao.upsert(
                pendingParcel.copy(
                    cageNumber = cage,
                    scannedAt = timeProvider.currentTimeInMilliseconds()
                )
            )
            // One sync request per scanned parcel
            syncEventRepository.insert(
                SyncEventType.SCAN_CP_INBOUND,
                SyncRequestData.ScanCpInboundData().apply {
                    this.cage = cage
                    this.trackingNumber = trackingNumber
                }
            )
            return@withContext Result.Success(CpScannedParcel(trackingNumber, cage))
        }

        var result = toDataResult(
            response = apiService.scanCpParcel(cage, trackingNumber, scanningMethod),
            map = cpScannedParcelMapper::map
        )
        if(result is Result.Error){
            // Only MTop errors carry a retCode, so only they are turned into a typed
            // ScanCpParcelException; other errors (for example network exceptions) pass through as
            // they are.
            if(result.throwable is MTopError) {
                result = Result.Error(
                    ScanCpParcelException.from(
                        code = result.throwable.retCode,
                        message = result.throwable.message.orEmpty()
                    )
                )
            }
        }
        result
    }

    /**
     * Offline, the scanned parcel must be in the handover cache, and when a threePlCode is given
     * it must match the parcel's 3PL; a mismatch is reported as ParcelNotFoundOffline too.
     */
    override suspend fun scan3PlParcel(
        threePlCode: String?,
        trackingNumber: String,
        scanningMethod: ScanningMethod?
    ): Result<Scan3PlParcelData> = withContext(ioDispatcher) {
        if (!connectivityProvider.hasInternet()) {
            val pendingParcel = parcelHandoverDao.getByTrackingNumber(trackingNumber)
                ?: return@withContext Result.Error(Scan3PlParcelException.ParcelNotFoundOffline)
            if (threePlCode != null && pendingParcel.threePlCode != threePlCode) {
                return@withContext Result.Error(Scan3PlParcelException.ParcelNotFoundOffline)
            }

            parcelHandoverDao.upsert(pendingParcel.copy(isScanned = true))
            val pending3PlParcels = parcelHandoverDao.getBy3Pl(pendingParcel.threePlCode)
            val threePl = ThreePl(
                name = pendingParcel.threePlName,
                code = pendingParcel.threePlCode
            )
            // Builds the map the handover screen shows: each cached parcel of that 3PL keyed by
            // tracking number with its local scanned flag, e.g. {A=true, B=false} after A was
            // scanned.
            val scannedParcels = pending3PlParcels.associateBy(
                { it.trackingNumber },
                { it.isScanned }
            )
            return@withContext Result.Success(Scan3PlParcelData(threePl, scannedParcels))
        }

        val result = toDataResult(
            response = apiService.scan3PlParcel(trackingNumber, scanningMethod),
            map = scan3PlParcelDataMapper::map
        )
        if(result is Result.Error){
            if(result.throwable is MTopError) {
                return@withContext Result.Error(
                    Scan3PlParcelException.from(
                        code = result.throwable.retCode,
                        message = result.throwable.message.orEmpty()
                    )
                )
            }
        }
        // Past this point result is a Success, so its 3PL code picks which cached parcels to
        // resend.
        if (result !is Result.Success) return@withContext result
        val threePlCode = result.data.threePl.code
        // Send the parcels scanned while offline and clear their local scanned flag once accepted
        val unscannedParcels = parcelHandoverDao.getBy3Pl(threePlCode).filter { it.isScanned }
        unscannedParcels.forEach { unscannedParcel ->
            val unscan3PlResponse = apiService.scan3PlParcel(unscannedParcel.trackingNumber, scanningMethod)
            // A resend that fails keeps the parcel's local flag set, so it is tried again on the
            // next online scan for the same 3PL; failures here do not change the returned result.
            if (unscan3PlResponse.isSuccess) {
                parcelHandoverDao.upsert(unscannedParcel.copy(isScanned = false))
            }
        }
        result
    }

    /**
     * Offline, lists the cage's pending parcels from the local cache, using the cage stored when
     * they were scanned.
     */
    override suspend fun getScannedParcels(cage: String): Result<List<CpScannedParcel>> {
        if(!connectivityProvider.hasInternet()) {
            return withContext(ioDispatcher) {
                val unconfirmedPendingParcels = cpPendingParcelDao.getByCage(cage)
                    .map { CpScannedParcel(it.trackingNumber, it.cageNumber) }

                // Get only those in unconfirmedPendingParcels which do not have any corresponding sync events
                val syncEvents = mutableListOf<CpScannedParcel>()
                unconfirmedPendingParcels.forEach { unconfirmedPendingParcel ->
                    val syncEvent = syncEventRepository.get(
                        unconfirmedPendingParcel.trackingNumber,
                        SyncEventType.CONFIRM_CP_INBOUND
                    )
                    // Parcels already confirmed offline (a CONFIRM_CP_INBOUND event exists) are
                    // left out, as are parcels whose event lookup failed.
                    if (syncEvent is Result.Success && syncEvent.data == null){
                        syncEvents.add(unconfirmedPendingParcel)
                    }
                }

                return@withContext Result.Success(syncEvents)
            }
        }

        return toDataResult(
            response = apiService.getCpScannedParcels(cage),
            map = cpScannedParcelsMapper::map
        )
    }

    /**
     * Online, the outcome of the API call is returned as is; offline, local rows are marked and
     * the queued scan events removed so they will not be replayed.
     */
    override suspend fun unscanParcels(trackingNumbers: List<String>): Result<Any> = withContext(ioDispatcher) {
        if(connectivityProvider.hasInternet())
            toResult(response = apiService.unscanCpParcels(trackingNumbers))
        else {
            // If it is offline then we won't actually care if it has actually be unscanned on Backend
            // Assume that it is a success
            cpPendingParcelDao.markUnscan(trackingNumbers = trackingNumbers)
            // Each parcel's SCAN_CP_INBOUND event is removed one by one, matching the
            // one-event-per-scan rule used in scanParcel.
            trackingNumbers.forEach { trackingNumber ->
                syncEventRepository.delete(SyncEventType.SCAN_CP_INBOUND, trackingNumber)
            }
            Result.Success(Any())
        }
    }

    override suspend fun confirmHandover(
        threePlCode: String,
        scannedParcels: List<String>,
        courierId: String,
        courierName: String,
        signatureOss: String,
        processedTime: Long?,
        isOffline: Boolean?,
    ): Result<Any> = toResult(
        response = apiService.confirmHandover(
            threePlCode,
            scannedParcels,
            courierId,
            courierName,
            signatureOss,
            processedTime,
            isOffline,
        )
    )

    /**
     * Offline, the flag reset is done per 3PL code: updateScannedStatus receives the set of codes
     * of the given parcels, not the tracking numbers themselves.
     */
    override suspend fun unscan3PlParcels(trackingNumbers: List<String>): Result<Scan3PlParcelData> = if (!connectivityProvider.hasInternet()) {
        withContext(ioDispatcher) {
            val parcels = parcelHandoverDao.getByTrackingNumbers(trackingNumbers)
            val threePlCodeSet = parcels.map { it.threePlCode }.toSet()
            parcelHandoverDao.updateScannedStatus(threePlCodeSet, false)
            // If none of the tracking numbers is in the handover cache, parcels is empty and
            // checkNotNull throws IllegalStateException instead of returning a Result.Error.
            val threePlCode = checkNotNull(parcels.firstOrNull()?.threePlCode)
            val threePlName = checkNotNull(parcels.firstOrNull()?.threePlName)
            // The returned map covers only the first parcel's 3PL, even when the input parcels
            // span several 3PLs.
            val unscannedParcels = parcelHandoverDao.getBy3Pl(threePlCode)
            val threePl = ThreePl(
                name = threePlName,
                code = threePlCode
            )
            val scannedParcels = unscannedParcels.associateBy(
                { it.trackingNumber },
                { it.isScanned }
            )
            Result.Success(Scan3PlParcelData(threePl, scannedParcels))
        }
    } else {
        toDataResult(
            response = apiService.unscan3PlParcels(trackingNumbers),
            map = scan3PlParcelDataMapper::map
        )
    }

    /**
     * Offline, lost parcels come only from cpParcelDao; online, the fetched list refreshes that
     * cache.
     */
    override suspend fun getLostParcels(): Result<ParcelList<CpParcel>> {
        return if (!connectivityProvider.hasInternet()) {
            val lostList = cpParcelDao.getLostParcels().map { it.toModel() }
            Result.Success(lostList.toParcelList())
        } else {
            val result = toDataResult(
                response = apiService.getLostCpParcels(),
                map = { cpParcelListMapper.map(it).orEmpty().toParcelList() }
            )
            if(result is Result.Success) {
                val parcels = result.data.parcels.map { it.toEntity() }
                cpParcelDao.upsert(parcels)
            }
            result
        }
    }

    override suspend fun searchLostFoundCpParcels(query: String): Result<ParcelList<CpParcel>> {
        // Offline, the local search drops parcels with a pending CONFIRM_HANDOVER event (or a
        // failed lookup), the same filter used by getInboundedParcels.
        if(!connectivityProvider.hasInternet()) {
            val cpParcels = cpParcelDao.searchLostFoundParcels(query).map { it.toModel() }
            // Get only those in cpParcels which do not have any corresponding handover sync events
            val cpParcelTrackingNumbers = mutableListOf<CpParcel>()
            cpParcels.forEach { cpParcel ->
                val syncEvent = syncEventRepository.get(
                    cpParcel.trackingNumber,
                    SyncEventType.CONFIRM_HANDOVER
                )
                if (syncEvent is Result.Success && syncEvent.data == null){
                    cpParcelTrackingNumbers.add(cpParcel)
                }
            }
            return Result.Success(cpParcelTrackingNumbers.toParcelList())
        }

        return toDataResult(
            response = apiService.searchLostFoundCpParcels(query),
            map = { cpParcelListMapper.map(it).orEmpty().toParcelList() }
        )
    }

    /**
     * Offline search reads the handover cache; online, only an empty-text search (the full list)
     * rewrites that cache, since a filtered result would wrongly remove other rows.
     */
    override suspend fun searchParcelsToHandover(text: String): Result<List<CpParcel>> {
        if(!connectivityProvider.hasInternet()) {
            return withContext(ioDispatcher) {
                val result = parcelHandoverDao.search(text).map { it.toModel() }
                Result.Success(result)
            }
        }

        val result = toDataResult(
            response = apiService.searchCpParcelsToHandover(text),
            map = cpParcelListMapper::map
        )
        if(text.isEmpty() && result is Result.Success) {
            // Every cached row starts with isScanned false, so a refresh clears offline scan flags
            // of parcels that are still listed.
            val parcelHandoverEntities = result.data.map { cpParcel ->
                ParcelHandoverEntity(
                    trackingNumber = cpParcel.trackingNumber,
                    cageNumber = cpParcel.cageNumber,
                    status = cpParcel.status.value,
                    inboundedAt = cpParcel.inboundedAt,
                    inboundedBy = cpParcel.inboundedBy.orEmpty(),
                    age = cpParcel.age,
                    threePlName = cpParcel.threePl?.name.orEmpty(),
                    threePlCode = cpParcel.threePl?.code.orEmpty(),
                    isScanned = false
                )
            }

            // Rows missing from the new full list are deleted: with cached A, B, C and remote B,
            // D, A and C are deleted and B, D upserted.
            val oldParcelHandoverEntities = parcelHandoverDao.getAll().filter {
                parcelHandoverEntities.none { p ->
                    p.trackingNumber == it.trackingNumber
                }
            }
            withContext(ioDispatcher) {
                parcelHandoverDao.deleteAll(oldParcelHandoverEntities.map { it.trackingNumber })
                parcelHandoverDao.upsert(parcelHandoverEntities)
            }
        }

        return result
    }

    override suspend fun searchParcelsToInbound(text: String): Result<List<String>> = toDataResult(
        response = apiService.searchCpParcelsToInbound(text),
        map = trackingNumbersMapper::map
    )

    /**
     * Returns the tracking numbers the server reports as failed; the offline branches always
     * report none.
     */
    override suspend fun finishInbound(
        cage: String,
        trackingNumbers: List<String>,
        isOffline: Boolean,
        processedTime: Long
    ): Result<List<String>> = withContext(ioDispatcher) {
        if (connectivityProvider.hasInternet()) {
            val confirmCpInboundResult = toResult(
                response = apiService.confirmCpInbound(
                    cage,
                    trackingNumbers,
                    isOffline,
                    processedTime
                )
            )
            // An error short-circuits here so the queued scan events are kept when confirmation
            // fails.
            val successResult = when(confirmCpInboundResult){
                is Result.Success -> confirmCpInboundResult
                is Result.Error -> return@withContext Result.Error(confirmCpInboundResult.throwable)
            }

            // After a confirmed inbound, the matching queued scan events are no longer needed and
            // are removed.
            syncEventRepository.delete(SyncEventType.SCAN_CP_INBOUND, trackingNumbers)
            return@withContext Result.Success((successResult.data as DataResponse<ConfirmCpResponse>).data?.failed.orEmpty())
        } else {
            // When offline and isOffline is already true, nothing is queued and no scan events are
            // removed.
            if(isOffline) return@withContext Result.Success(emptyList())
            // Queues one CONFIRM_CP_INBOUND event for the whole batch, then drops the per-parcel
            // scan events it supersedes.
            syncEventRepository.insert(
                SyncEventType.CONFIRM_CP_INBOUND,
                SyncRequestData.ConfirmCpInboundData().apply {
                    this.cage = cage
                    this.trackingNumbers = trackingNumbers
                }
            )
            syncEventRepository.delete(SyncEventType.SCAN_CP_INBOUND, trackingNumbers)
            return@withContext Result.Success(emptyList())
        }
    }

    /**
     * Fetches inbounded parcels page by page until a page is empty, a request fails
     * or the connection is lost.
     */
    override suspend fun fetchAllInboundedParcels() {
        if(!connectivityProvider.hasInternet()) return
        var result = getInboundedParcels(1)
        var page = 2
        // With pages 1 and 2 full and page 3 empty, the calls go 1, 2, 3 and then stop; each
        // non-empty page is upserted into cpParcelDao by getInboundedParcels.
        while(result is Result.Success && result.data.parcels.isNotEmpty()) {
            // Rechecked every round so the loop cannot fall into the offline branch of
            // getInboundedParcels, which ignores the page and would never return an empty list
            // while cached parcels exist.
            if(!connectivityProvider.hasInternet()) break
            result = getInboundedParcels(page++)
        }
    }

    override suspend fun deleteAllLocalParcels() {
        cpParcelDao.deleteAll()
    }

    override suspend fun getParcelsInStation(): Result<List<CpParcel>> = toDataResult(
        response = apiService.getCpParcelsInStation(),
        map = cpParcelListMapper::map
    )

    /**
     * As with searchParcelsToHandover, only an empty query refreshes cpParcelDao, but here rows
     * are only upserted and stale rows are never deleted.
     */
    override suspend fun searchParcelsToCollect(partialTrackingNumber: String): Result<List<CpParcel>> {
        return withContext(ioDispatcher) {
            if (!connectivityProvider.hasInternet()) {
                val parcels = cpParcelDao.searchParcelsToCollect(partialTrackingNumber)
                return@withContext Result.Success(parcels.map { it.toModel() })
            }

            val result = toDataResult(
                response = apiService.searchParcelsToCollect(partialTrackingNumber),
                map = cpParcelListMapper::map
            )

            if (partialTrackingNumber.isEmpty() && result is Result.Success) {
                val parcels = result.data.map { it.toEntity() }
                cpParcelDao.upsert(parcels)
            }

            return@withContext result
        }
    }

    override suspend fun syncMarkParcels(data: SyncRequestData.MarkLostFoundRequestData): Result<Any> = toResult(
        response = apiService.markCpParcels(data.trackingNumbers, data.isLost, data.processedTime, true)
    )

    /**
     * Makes cpPendingParcelDao mirror the remote pending list, which scanParcel relies on when
     * offline.
     */
    override suspend fun getPendingParcels(): Result<List<String>>  = withContext(ioDispatcher) {
        val res = toDataResult(
            response = apiService.getCpPendingParcels(),
            map = trackingNumbersMapper::map
        )
        if(res is Result.Success) {
            // Remove local pending parcels that are no longer pending remotely
            val toBeDeleted = cpPendingParcelDao.getAll().filter {
                // contains on a list makes this check linear per row; with local A, B, C and
                // remote B, D, rows A and C are deleted.
                !res.data.contains(it.trackingNumber)
            }
            if(toBeDeleted.isNotEmpty()){
                cpPendingParcelDao.delete(toBeDeleted.map { it.trackingNumber })
            }

            // New entities carry only the tracking number; cage and scan time stay unset until an
            // offline scan fills them.
            val entities = res.data.map { CpPendingParcelEntity(trackingNumber = it) }
            cpPendingParcelDao.insert(entities)
        }
        return@withContext res
    }


    override suspend fun markParcelsInRemote(trackingNumbers: List<String>, isLost: Boolean): Result<Any> = toResult(
        response = apiService.markCpParcels(trackingNumbers, isLost)
    )

    override suspend fun getAllHandovers(): Result<List<HandoverManifest>> = toDataResult(
        response = apiService.getAllHandovers(),
        map = { it?.map { manifest -> manifest.toModel() } }
    )

    override suspend fun getManifestDetails(manifestCode: String): Result<HandoverManifestDetails>  = toDataResult(
        response = apiService.getManifestDetails(manifestCode),
        map = { it?.toModel() }
    )

    /**
     * Throws instead of returning a Result when no token was stored for the parcel.
     */
    override suspend fun getCollectToken(trackingNumber: String): String = withContext(ioDispatcher) {
        collectParcelTokenDao.getByTrackingNumber(trackingNumber)?.token
            ?: throw IllegalStateException("No collect token for parcel $trackingNumber: its OTP is not checked")
    }

    /**
     * The token is spent once the parcel is put off, so a later collection checks the OTP again.
     */
    override suspend fun collectLater(trackingNumber: String, collectToken: String): Result<Any> {
        val result = toResult(apiService.collectLater(trackingNumber, collectToken))
        // The token is deleted only when the server accepted the request, so a failed call leaves
        // it in place for a retry.
        if (result is Result.Success) withContext(ioDispatcher) { collectParcelTokenDao.delete(trackingNumber) }
        return result
    }

    /**
     * A null payload maps to an empty list here, while getAllHandovers maps it to null.
     */
    override suspend fun getPendingConfirmCollectParcel(): Result<List<PendingConfirmCollectionParcel>> = toDataResult(
        response = apiService.getPendingConfirmCollectParcels(),
        map = { it?.map { parcel -> parcel.toModel() } ?: listOf() }
    )
}

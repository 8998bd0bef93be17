/*
 * Declares the suspend operations for station parcel data: listing, searching, scanning and
 * unscanning parcels, finishing inbound, confirming handovers, marking parcels lost or found, and
 * collection. Most methods wrap their outcome in Result. markParcelsInLocal,
 * fetchAllInboundedParcels, deleteAllLocalParcels and getCollectToken return no Result.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.feature.cp.dashboard.usecase.CpDashboardInfo
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.HandoverManifestDetails
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.CpScannedParcel
import com.zalnotra.lopstation.model.HandoverManifest
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.PendingConfirmCollectionParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.model.SyncRequestData

interface CpParcelRepository {

    /**
     * Return a list of pending parcel tracking numbers
     */
    suspend fun getPendingParcels(): Result<List<String>>

    /**
     * Return a list of parcels currently in the station
     */
    suspend fun getParcelsInStation(): Result<List<CpParcel>>

    /**
     * Unlike getParcelsInStation, this returns a ParcelList wrapper rather than a plain list, and
     * it takes no page argument.
     */
    suspend fun getLostParcels(): Result<ParcelList<CpParcel>>

    /**
     * The caller passes the page number, so results are fetched one page at a time.
     */
    suspend fun getInboundedParcels(page: Int): Result<ParcelList<CpParcel>>

    suspend fun getManifestDetails(manifestCode: String): Result<HandoverManifestDetails>

    suspend fun getDashboardInfo(): Result<CpDashboardInfo>

    suspend fun searchParcelsToInbound(text: String): Result<List<String>>

    suspend fun searchParcelsToHandover(text: String): Result<List<CpParcel>>

    suspend fun getAllHandovers(): Result<List<HandoverManifest>>

    suspend fun searchParcelsToCollect(partialTrackingNumber: String): Result<List<CpParcel>>

    suspend fun searchLostFoundCpParcels(query: String): Result<ParcelList<CpParcel>>

    /**
     * processedTime and isOffline default to null, so callers that omit them leave it to the
     * implementation how a missing time or offline flag is treated.
     */
    suspend fun confirmHandover(
        threePlCode: String,
        scannedParcels: List<String>,
        courierId: String,
        courierName: String,
        signatureOss: String,
        processedTime: Long? = null,
        isOffline: Boolean? = null
    ): Result<Any>

    suspend fun scanParcel(
        cage: String,
        trackingNumber: String,
        scanningMethod: ScanningMethod?
    ): Result<CpScannedParcel>

    /**
     * threePlCode is nullable here, while confirmHandover requires a non-null one.
     */
    suspend fun scan3PlParcel(
        threePlCode: String?,
        trackingNumber: String,
        scanningMethod: ScanningMethod?
    ) : Result<Scan3PlParcelData>

    /**
     * Reports its outcome with the same Scan3PlParcelData type that scan3PlParcel returns.
     */
    suspend fun unscan3PlParcels(trackingNumbers: List<String>) : Result<Scan3PlParcelData>

    suspend fun unscanParcels(trackingNumbers: List<String>): Result<Any>

    /**
     * Unlike confirmHandover, the offline flag and processed time are required here and have no
     * defaults.
     */
    suspend fun finishInbound(cage: String, trackingNumbers: List<String>, isOffline: Boolean, processedTime: Long): Result<List<String>>

    suspend fun getScannedParcels(cage: String): Result<List<CpScannedParcel>>

    suspend fun markParcelsInRemote(trackingNumbers: List<String>, isLost: Boolean): Result<Any>

    /**
     * The local counterpart of markParcelsInRemote with the same arguments, but it returns no
     * Result.
     */
    suspend fun markParcelsInLocal(trackingNumbers: List<String>, isLost: Boolean)

    suspend fun syncMarkParcels(data: SyncRequestData.MarkLostFoundRequestData): Result<Any>

    suspend fun fetchAllInboundedParcels()

    suspend fun deleteAllLocalParcels()

    /**
     * The collect token the OTP check stored for this parcel; throws when there is none.
     */
    suspend fun getCollectToken(trackingNumber: String): String

    /**
     * Takes a collect token, which getCollectToken supplies for the same tracking number.
     */
    suspend fun collectLater(trackingNumber: String, collectToken: String): Result<Any>

    suspend fun getPendingConfirmCollectParcel(): Result<List<PendingConfirmCollectionParcel>>
}

/*
 * Serves a station's customer-collection flow: confirming or failing a pickup, listing a
 * customer's parcels, loading reject reasons and checking OTPs, with work run on the injected IO
 * dispatcher. The parcel, reject-reason and OTP reads ask connectivityProvider first and answer
 * from local DAOs when there is no internet. Online reject-reason reads refresh that local cache.
 * A collect token taken from an online OTP validation is stored per tracking number and is deleted
 * only when confirmCollectCod succeeds.
 */
package com.zalnotra.lopstation.repository

import com.alibaba.fastjson.JSONObject
import com.zalnotra.lopstation.api.StationApiService
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao
import com.zalnotra.lopstation.database.dao.CpParcelDao
import com.zalnotra.lopstation.database.dao.RejectReasonDao
import com.zalnotra.lopstation.database.entity.CollectParcelTokenEntity
import com.zalnotra.lopstation.database.entity.CpParcelEntity
import com.zalnotra.lopstation.database.entity.RejectReasonEntity
import com.zalnotra.lopstation.mapper.ParcelsOfCustomerMapper
import com.zalnotra.lopstation.mapper.RejectReasonMapper
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.model.RejectReason
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.OtpHashUtil
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider
import com.zalnotra.lopstation.util.toDataResult
import com.zalnotra.lopstation.util.toResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CustomerCollectionRepositoryImpl @Inject constructor(
    private val apiService: StationApiService,
    private val rejectReasonMapper: RejectReasonMapper,
    private val parcelsOfCustomerMapper: ParcelsOfCustomerMapper,
    private val cpParcelDao: CpParcelDao,
    private val syncEventRepository: SyncEventRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val connectivityProvider: ConnectivityProvider,
    private val rejectReasonDao: RejectReasonDao,
    private val collectParcelTokenDao: CollectParcelTokenDao
) : CustomerCollectionRepository {

    /**
     * No connectivity check here: the call always goes to the API, with processedTime and
     * isOffline passed through unchanged.
     */
    override suspend fun confirmCollect(
        trackingNumber: String,
        otp: String,
        processedTime: Long?,
        isOffline: Boolean?
    ): Result<Any> = withContext(ioDispatcher) {
        apiService.confirmCollect(trackingNumber, otp, processedTime, isOffline).toResult()
    }

    /**
     * otp may be null and is forwarded as is, together with the reason code chosen by the caller.
     */
    override suspend fun failCollection(
        trackingNumber: String,
        otp: String?,
        reasonCode: String,
        processedTime: Long?,
        isOffline: Boolean?
    ): Result<Any> = withContext(ioDispatcher) {
        apiService.failCollection(trackingNumber, otp, reasonCode, processedTime, isOffline).toResult()
    }

    /**
     * The connectivity check runs on the caller's dispatcher, and only the offline branch switches
     * to ioDispatcher; the online API call and mapping run outside withContext.
     */
    override suspend fun getParcelsOfCustomer(customerId: String): Result<List<ParcelOfCustomer>> {
        if (!connectivityProvider.hasInternet()) {
            return withContext(ioDispatcher) {
                // An empty query result yields Success with an empty list, not an error.
                val parcelsFromDb: List<CpParcelEntity> = cpParcelDao.getParcelToCollectByCustomer(customerId)
                Result.Success(
                    parcelsFromDb.map {
                        ParcelOfCustomer(
                            trackingNumber = it.trackingNumber,
                            cageNumber = it.cageNumber,
                            orderNumber = it.orderNumber,
                            customerId = it.customerId,
                            customerName = it.customerName,
                            status = ParcelStatus.from(it.status)
                        )
                    }
                )
            }
        }
        val parcelsOfCustomerResponse = apiService.getParcelsOfCustomer(customerId)
        return parcelsOfCustomerResponse.toDataResult(parcelsOfCustomerMapper::map)
    }

    override suspend fun getRejectReasons(): Result<List<RejectReason>> = withContext(ioDispatcher) {
        if (!connectivityProvider.hasInternet()) {
            // Offline reads return whatever the last successful online call cached, or an empty
            // list if nothing was cached.
            val rejectReasonEntityList = rejectReasonDao.getAll()
            return@withContext Result.Success(
                rejectReasonEntityList.map { rejectReasonEntity ->
                    RejectReason(
                        id = rejectReasonEntity.id,
                        text = rejectReasonEntity.text,
                        code = rejectReasonEntity.code
                    )
                }
            )
        }
        val rejectReasonResponse = apiService.getRejectReasons()
        val result = rejectReasonResponse.toDataResult(rejectReasonMapper::map)
        // The cache is replaced only on success, so a failed call leaves the previous reasons
        // intact. Clearing first drops reasons the server no longer sends: cached A,B plus a reply
        // of B,C leaves B,C.
        if (result is Result.Success) {
            // Save result to cache
            rejectReasonDao.deleteAll()
            rejectReasonDao.upsert(
                result.data.map { reason ->
                    RejectReasonEntity(
                        code = reason.code,
                        id = reason.id,
                        text = reason.text
                    )
                }
            )
        }
        // The caller gets the network result, success or error, rather than a re-read of the
        // cache.
        result
    }

    override suspend fun validateOTP(trackingNumber: String, otp: String): Result<Any> = withContext(ioDispatcher) {
        if (connectivityProvider.hasInternet()) {
            apiService.validateOtp(trackingNumber, otp).toResult().also { result ->
                // The reply carries the token that confirms a COD collection (or puts it off) later.
                val reply = (result as? Result.Success)?.data as? JSONObject
                // The token is read from a nested "data" object when one exists, otherwise from
                // the top level, so both {"data":{"collectToken":"t1"}} and {"collectToken":"t1"}
                // give t1; a missing key gives null.
                val token = (reply?.getJSONObject("data") ?: reply)?.getString("collectToken")
                // A null or empty token stores nothing, and a failed validation stores nothing
                // either.
                if (!token.isNullOrEmpty()) collectParcelTokenDao.upsert(CollectParcelTokenEntity(trackingNumber, token))
            }
        } else {
            // Offline validation only works for parcels already saved locally; an unknown tracking
            // number is a distinct error.
            val parcel = cpParcelDao.getParcelToCollectByTrackingNumber(trackingNumber)
            if (parcel == null) {
                return@withContext Result.Error(CollectCpParcelException.ParcelNotFoundOffline)
            }
            // The typed OTP is hashed with the same utility before comparison, so this check only
            // matches when the stored otp was hashed the same way.
            val inputOtpHashed = OtpHashUtil.encrypt(otp)
            if (parcel.otp == inputOtpHashed) {
                Result.Success(Unit)
            } else {
                Result.Error(CollectCpParcelException.OtpNotMatchedOffline)
            }
        }
    }

    override suspend fun confirmCollectCod(
        trackingNumber: String,
        collectToken: String,
        paymentMethod: String,
        ossObjectKey: String,
        notes: String
    ): Result<Any> = withContext(ioDispatcher) {
        apiService.confirmCollectCod(trackingNumber, collectToken, paymentMethod, ossObjectKey, notes).toResult().also {
            // The token is spent once the parcel is collected.
            if (it is Result.Success) collectParcelTokenDao.delete(trackingNumber)
        }
    }
}

/*
 * Backs payment operations with a remote API and a local payment-method table. Network calls go
 * through executeAsync on the injected IO dispatcher, failures are logged and rethrown, and
 * successful bodies are mapped to domain models. getPaymentMethod reads the same table that
 * getPaymentMethods rewrites after each successful fetch.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.api.PaymentApi
import com.zalnotra.lopstation.api.request.BaseRequest
import com.zalnotra.lopstation.api.request.CheckPaymentStatusRequest
import com.zalnotra.lopstation.api.request.GeneratePaymentQrRequest
import com.zalnotra.lopstation.api.response.toEntity
import com.zalnotra.lopstation.api.response.toModel
import com.zalnotra.lopstation.database.dao.PaymentMethodDao
import com.zalnotra.lopstation.database.entity.toModel
import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.model.PaymentQr
import com.zalnotra.lopstation.model.PaymentStatus
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.executeAsync
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val paymentApi: PaymentApi,
    private val paymentMethodDao: PaymentMethodDao,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
): PaymentRepository {

    override suspend fun checkPaymentStatus(trackingNumber: String): PaymentStatus {
        val request = CheckPaymentStatusRequest()
        request.trackingNumber = trackingNumber
        val response = executeAsync(paymentApi.checkPaymentStatus(BaseRequest.of(request)), ioDispatcher)
        if (!response.isSuccess) {
            LexLog.e(TAG, "check payment status failed", response.error)
            throw response.error
        }

        // A missing status field is passed on as an empty string, so PaymentStatus.from decides
        // what an absent status means.
        return PaymentStatus.from(response.data.data?.status ?: "")
    }

    override suspend fun generatePaymentQr(trackingNumber: String, method: String): PaymentQr {
        val request = GeneratePaymentQrRequest()
        request.trackingNumber = trackingNumber
        request.paymentProvider = method
        val response = executeAsync(paymentApi.generatePaymentQr(BaseRequest.of(request)), ioDispatcher)
        if (!response.isSuccess) {
            LexLog.e(TAG, "generate payment qr failed", response.error)
            throw response.error
        }

        // A successful response with no payload still fails, as a generic exception rather than a
        // null result.
        return response.data.data?.toModel() ?: throw Exception("no qr payment found")
    }

    override suspend fun getPaymentMethod(name: String): PaymentMethod? {
        return withContext(ioDispatcher) {
            try {
                // Yields null when no stored method has this name; DAO errors are logged and
                // rethrown unchanged.
                paymentMethodDao.getByName(name)?.toModel()
            } catch (e: Throwable) {
                LexLog.e(TAG, "get payment method failed", e)
                throw e
            }
        }
    }

    override suspend fun getPaymentMethods(): List<PaymentMethod> {
        val response = executeAsync(paymentApi.getPaymentProvider(), ioDispatcher)
        if (!response.isSuccess) {
            LexLog.e(TAG, "get payment methods failed", response.error)
            throw response.error
        }

        // Replace the locally cached payment methods with the fetched ones
        withContext(ioDispatcher) {
            // A null payload becomes an empty list, so the delete below still runs and the cache
            // ends up empty.
            val entities = response.data.data?.map { it.toEntity() }.orEmpty()
            // Deleting first removes methods the server no longer returns, instead of leaving
            // stale rows beside fresh ones.
            paymentMethodDao.deleteAll()
            paymentMethodDao.insert(entities)
        }

        // Maps the same payload again for the caller, so the returned list and the cache come from
        // one fetch.
        return response.data.data?.map { it.toModel() } ?: listOf()
    }

    companion object {

        private const val TAG = "PaymentRepository"

    }

}

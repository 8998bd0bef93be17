/*
 * Records sync events through SyncEventDao and reads them back, running every DAO call on the
 * injected IO dispatcher and wrapping the outcome in Result.Success. insert builds a new entity
 * from a request, and the read methods turn stored entities into SyncEvent models with toModel.
 * Deletes and status changes pass straight through to the DAO. Each method returns only after its
 * DAO work finishes.
 */
package com.zalnotra.lopstation.repository

import com.alibaba.fastjson.JSON
import com.zalnotra.lopstation.database.dao.SyncEventDao
import com.zalnotra.lopstation.database.entity.SyncEventEntity
import com.zalnotra.lopstation.mapper.toModel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.SyncEvent
import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.TimeProvider
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SyncEventRepositoryImpl @Inject constructor(
    private val syncEventDao: SyncEventDao,
    private val timeProvider: TimeProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SyncEventRepository {

    override suspend fun insert(
        type: SyncEventType,
        request: SyncRequestData,
        status: SyncEventStatus
    ): Result<Any> = withContext(ioDispatcher) {
        // Each event gets a fresh random UUID as its id. The request is stored as a fastjson
        // string, and the time is the TimeProvider's reading in milliseconds.
        val entity = SyncEventEntity(
            id = UUID.randomUUID().toString(),
            type = type,
            requestData = JSON.toJSONString(request),
            status = status,
            time = timeProvider.currentTimeInMilliseconds()
        )
        syncEventDao.upsert(entity)
        Result.Success(Unit)
    }

    override suspend fun get(trackingNumber: String, type: SyncEventType): Result<SyncEvent?> =
        withContext(ioDispatcher) {
            // The type is passed to the DAO as its value. The result is null when no row matches
            // or when toModel gives null.
            Result.Success(syncEventDao.get(trackingNumber, type.value)?.toModel())
        }

    // Entities that cannot be mapped to a model are skipped
    override suspend fun getAllUnsynced(): Result<List<SyncEvent>> = withContext(ioDispatcher) {
        Result.Success(syncEventDao.getAllUnsynced().mapNotNull { it.toModel() })
    }

    /**
     * This removes one event by its id, while the overloads below remove by type and tracking
     * number.
     */
    override suspend fun delete(id: String): Result<Any> = withContext(ioDispatcher) {
        syncEventDao.delete(id)
        Result.Success(Unit)
    }

    override suspend fun updateStatus(id: String, status: SyncEventStatus): Result<Any> =
        withContext(ioDispatcher) {
            syncEventDao.updateStatus(id, status)
            Result.Success(Unit)
        }

    /**
     * The DAO takes type.value first and the tracking number second, so the argument order here is
     * reversed from this method's.
     */
    override suspend fun delete(type: SyncEventType, trackingNumber: String): Result<Any> =
        withContext(ioDispatcher) {
            syncEventDao.delete(type.value, trackingNumber)
            Result.Success(Unit)
        }

    /**
     * This makes one DAO delete call per tracking number, in list order, and the calls are not
     * grouped in one transaction here. An empty list deletes nothing and still returns Success.
     */
    override suspend fun delete(type: SyncEventType, trackingNumbers: List<String>): Result<Any> =
        withContext(ioDispatcher) {
            trackingNumbers.forEach {
                syncEventDao.delete(type.value, it)
            }
            Result.Success(Unit)
        }
}

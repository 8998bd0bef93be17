/*
 * Exposes bindings from the application's SingletonComponent to code that Hilt cannot inject
 * through a constructor. SyncOfflineDataWorker fetches its connectivity check and sync use case
 * through this interface by calling EntryPointAccessors.fromApplication.
 */
package com.zalnotra.lopstation.worker

import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.repository.CpParcelRepository
import com.zalnotra.lopstation.repository.DopParcelRepository
import com.zalnotra.lopstation.repository.StationRepository
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface WorkerEntryPoint {
    fun accountMgr(): AccountMgr
    fun dopParcelRepository(): DopParcelRepository
    fun stationRepository(): StationRepository
    fun connectivityProvider(): ConnectivityProvider
    fun cpParcelRepository(): CpParcelRepository

    fun syncEventsUseCase(): SyncEventsUseCase
}

/*
 * Binds the CP inbound scanner's use case interfaces to their implementations in the
 * ViewModelComponent. View models that ask for LoadCpScannedParcelsUseCase,
 * SearchCpParcelsToInboundUseCase or UnscanCpParcelUseCase receive the matching Impl class. Each
 * Impl must be constructible by Hilt, for example through an injected constructor.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner

import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.LoadCpScannedParcelsUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.LoadCpScannedParcelsUseCaseImpl
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.SearchCpParcelsToInboundUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.SearchCpParcelsToInboundUseCaseImpl
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.UnscanCpParcelUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.UnscanCpParcelUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class CpInboundScannerActivityModule {
    @Binds
    abstract fun loadCpScannedParcels(useCase: LoadCpScannedParcelsUseCaseImpl): LoadCpScannedParcelsUseCase

    @Binds
    abstract fun searchCpParcelsUseCase(useCase: SearchCpParcelsToInboundUseCaseImpl): SearchCpParcelsToInboundUseCase

    @Binds
    abstract fun unscanCpParcelUseCase(useCase: UnscanCpParcelUseCaseImpl): UnscanCpParcelUseCase
}

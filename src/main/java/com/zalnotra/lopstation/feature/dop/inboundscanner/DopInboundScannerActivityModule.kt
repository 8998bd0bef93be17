/*
 * A Hilt module binds the four inbound-scanner use-case interfaces (scan, load scanned, unscan,
 * search) to their implementations. Because it is installed in ViewModelComponent, view models can
 * inject the interfaces, and these bindings are available only there.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner

import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.LoadDopScannedParcelsUseCase
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.LoadDopScannedParcelsUseCaseImpl
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.ScanDopParcelUseCase
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.ScanDopParcelUseCaseImpl
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.SearchDopParcelsUseCase
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.SearchDopParcelsUseCaseImpl
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.UnscanDopParcelUseCase
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.UnscanDopParcelUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class DopInboundScannerActivityModule {

    @Binds
    abstract fun scanDopParcelUseCase(scanDopParcelUseCaseImpl: ScanDopParcelUseCaseImpl): ScanDopParcelUseCase

    @Binds
    abstract fun loadDopScannedParcels(loadDopScannedParcelsUseCaseImpl: LoadDopScannedParcelsUseCaseImpl): LoadDopScannedParcelsUseCase

    @Binds
    abstract fun unscanDopParcelUseCase(unscanDopParcelUseCaseImpl: UnscanDopParcelUseCaseImpl): UnscanDopParcelUseCase

    @Binds
    abstract fun searchDopParcelsUseCase(searchDopParcelsUseCaseImpl: SearchDopParcelsUseCaseImpl): SearchDopParcelsUseCase
}

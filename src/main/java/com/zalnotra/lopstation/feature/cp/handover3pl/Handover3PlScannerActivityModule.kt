/*
 * Tells Hilt which implementation to inject for each of the three handover use-case interfaces, so
 * a view model asks for the interface and gets the matching Impl class.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl

import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Scan3PlParcelUseCase
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Scan3PlParcelUseCaseImpl
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.SearchCpParcelsToHandoverUseCase
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.SearchCpParcelsToHandoverUseCaseImpl
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Unscan3PlParcelUseCase
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Unscan3PlParcelUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
abstract class Handover3PlScannerActivityModule {

    @Binds
    abstract fun scan3PlParcelUseCase(useCase: Scan3PlParcelUseCaseImpl): Scan3PlParcelUseCase

    @Binds
    abstract fun unscan3PlParcelUseCase(useCase: Unscan3PlParcelUseCaseImpl): Unscan3PlParcelUseCase

    @Binds
    abstract fun searchCpParcelsToHandoverUseCase(useCase: SearchCpParcelsToHandoverUseCaseImpl): SearchCpParcelsToHandoverUseCase

}

/*
 * Hilt module installed in ViewModelComponent that binds GetCpParcelsUseCase to
 * GetCpParcelsUseCaseImpl, so any view model that injects the interface receives the
 * implementation.
 */
package com.zalnotra.lopstation.feature.cp.allparcels

import com.zalnotra.lopstation.feature.cp.allparcels.usecase.GetCpParcelsUseCase
import com.zalnotra.lopstation.feature.cp.allparcels.usecase.GetCpParcelsUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class CpParcelsActivityModule {
    @Binds
    abstract fun getCpParcelsUseCase(useCase: GetCpParcelsUseCaseImpl): GetCpParcelsUseCase
}

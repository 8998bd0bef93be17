/*
 * Hilt module in ViewModelComponent that binds GetParcelsInfoUseCase to GetParcelsInfoUseCaseImpl,
 * so view models injecting the interface receive that implementation.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning

import com.zalnotra.lopstation.feature.parcelinfo.scanning.usecase.GetParcelsInfoUseCase
import com.zalnotra.lopstation.feature.parcelinfo.scanning.usecase.GetParcelsInfoUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class SearchByScanningActivityModule {
  /** dep inject domain layer*/
  @Binds
  abstract fun loadDopScannedParcels(useCase: GetParcelsInfoUseCaseImpl): GetParcelsInfoUseCase
}

/*
 * Tells Hilt which class to supply when code in the ViewModel component asks for the
 * pending-parcels use case.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels

import com.zalnotra.lopstation.feature.dop.pendingparcels.usecase.GetDopPendingParcelsUseCase
import com.zalnotra.lopstation.feature.dop.pendingparcels.usecase.GetDopPendingParcelsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class DopPendingParcelsActivityModule {

  @Binds
  abstract fun getDopPendingParcelsUseCase(useCase: GetDopPendingParcelsUseCaseImpl): GetDopPendingParcelsUseCase

}

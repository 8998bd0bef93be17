/*
 * Hilt module in the ViewModel component that binds FinishDopInboundUseCaseImpl to
 * FinishDopInboundUseCase. View models that ask for the interface therefore receive this
 * implementation.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound

import com.zalnotra.lopstation.feature.dop.confirminbound.usecase.FinishDopInboundUseCase
import com.zalnotra.lopstation.feature.dop.confirminbound.usecase.FinishDopInboundUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class DopConfirmInboundActivityModule {

    @Binds
    internal abstract fun finishDopInboundUseCase(useCase: FinishDopInboundUseCaseImpl): FinishDopInboundUseCase
}

/*
 * Binds the fail-collection use case interfaces to their implementations in the view model
 * component. Any view model that injects GetRejectReasonsUseCase or ValidateOTPUseCase receives
 * the matching Impl class.
 */
package com.zalnotra.lopstation.feature.collect.fail

import com.zalnotra.lopstation.feature.collect.fail.usecase.GetRejectReasonsUseCase
import com.zalnotra.lopstation.feature.collect.fail.usecase.GetRejectReasonsUseCaseImpl
import com.zalnotra.lopstation.feature.collect.fail.usecase.ValidateOTPUseCase
import com.zalnotra.lopstation.feature.collect.fail.usecase.ValidateOTPUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class FailCollectionActivityModule {

    @Binds
    abstract fun getRejectReasonsUseCase(useCase: GetRejectReasonsUseCaseImpl): GetRejectReasonsUseCase

    @Binds
    abstract fun validateOTPUseCase(useCase: ValidateOTPUseCaseImpl): ValidateOTPUseCase

}

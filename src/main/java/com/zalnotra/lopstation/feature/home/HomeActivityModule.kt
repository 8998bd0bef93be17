/*
 * Tells Hilt which concrete class to supply when the courier-info or logout use case interface is
 * requested, and installs these bindings in the activity-retained component so they are available
 * for as long as it lives.
 */
package com.zalnotra.lopstation.feature.home

import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase
import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCaseImpl
import com.zalnotra.lopstation.feature.home.usecase.LogoutUseCase
import com.zalnotra.lopstation.feature.home.usecase.LogoutUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class HomeActivityModule {

    @Binds
    abstract fun loadCourierInfoUseCase(useCase: LoadCourierInfoUseCaseImpl): LoadCourierInfoUseCase

    @Binds
    abstract fun logoutUseCase(useCase: LogoutUseCaseImpl): LogoutUseCase
}

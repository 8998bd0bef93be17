/*
 * Binds StartupCheckUseCaseImpl as the StartupCheckUseCase in Hilt's activity-retained component.
 * Anything in that scope that asks for the interface receives this implementation.
 */
package com.zalnotra.lopstation.feature.splash

import com.zalnotra.lopstation.feature.splash.usecase.StartupCheckUseCase
import com.zalnotra.lopstation.feature.splash.usecase.StartupCheckUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Define the Dependency Injection of the Activity
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SplashActivityModule {

    @Binds
    abstract fun startupCheckUseCase(useCase: StartupCheckUseCaseImpl): StartupCheckUseCase
}

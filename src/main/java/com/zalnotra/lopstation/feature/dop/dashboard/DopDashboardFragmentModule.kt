/*
 * Hilt module for the view-model scope that supplies LoadDopDashboardUseCaseImpl wherever
 * LoadDopDashboardUseCase is injected.
 */
package com.zalnotra.lopstation.feature.dop.dashboard

import com.zalnotra.lopstation.feature.dop.dashboard.usecase.LoadDopDashboardUseCase
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.LoadDopDashboardUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class DopDashboardFragmentModule {

    @Binds
    abstract fun loadDopDashboardUseCase(useCase: LoadDopDashboardUseCaseImpl): LoadDopDashboardUseCase
}

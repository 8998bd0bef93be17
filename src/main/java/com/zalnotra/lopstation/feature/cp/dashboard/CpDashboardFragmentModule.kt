/*
 * Binds LoadCpDashboardUseCase to LoadCpDashboardUseCaseImpl in the view model component, so view
 * models injected there receive the implementation when they request the interface.
 */
package com.zalnotra.lopstation.feature.cp.dashboard

import com.zalnotra.lopstation.feature.cp.dashboard.usecase.LoadCpDashboardUseCase
import com.zalnotra.lopstation.feature.cp.dashboard.usecase.LoadCpDashboardUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class CpDashboardFragmentModule {

    @Binds
    abstract fun loadCpDashboardUseCase(useCase: LoadCpDashboardUseCaseImpl): LoadCpDashboardUseCase
}

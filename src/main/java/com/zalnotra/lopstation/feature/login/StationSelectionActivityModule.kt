/*
 * Hilt module, kept for the activity-retained component's lifetime, that supplies these
 * implementation classes wherever the station and account-saving use-case interfaces are injected.
 */
package com.zalnotra.lopstation.feature.login

import com.zalnotra.lopstation.usecase.GetStationsUseCase
import com.zalnotra.lopstation.usecase.GetStationsUseCaseImpl
import com.zalnotra.lopstation.usecase.SaveAccountInfoUseCase
import com.zalnotra.lopstation.usecase.SaveAccountInfoUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class StationSelectionActivityModule {

    @Binds
    abstract fun bindGetStationsUseCase(usecase: GetStationsUseCaseImpl): GetStationsUseCase

    @Binds
    abstract fun bindSaveAccountInfoUseCase(usecase: SaveAccountInfoUseCaseImpl): SaveAccountInfoUseCase

}

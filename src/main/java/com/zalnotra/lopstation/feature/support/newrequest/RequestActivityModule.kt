/*
 * Binds both use-case interfaces to their implementations in Hilt's ViewModel component, so
 * ViewModels there can inject the interfaces rather than the concrete classes.
 */
package com.zalnotra.lopstation.feature.support.newrequest

import com.zalnotra.lopstation.feature.support.newrequest.usecase.CreateTicketUseCase
import com.zalnotra.lopstation.feature.support.newrequest.usecase.CreateTicketUseCaseImpl
import com.zalnotra.lopstation.feature.support.newrequest.usecase.GetMasterDataUseCase
import com.zalnotra.lopstation.feature.support.newrequest.usecase.GetMasterDataUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class RequestActivityModule {

    /**
     * Hilt matches each binding by its parameter and return type, not by the method name.
     */
    @Binds
    abstract fun getMasterDataUseCase(usecase: GetMasterDataUseCaseImpl): GetMasterDataUseCase

    @Binds
    abstract fun bindCreateTicketUseCase(usecase: CreateTicketUseCaseImpl): CreateTicketUseCase
}

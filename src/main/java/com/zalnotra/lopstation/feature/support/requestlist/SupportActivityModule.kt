/*
 * Tells Hilt which implementation to inject for each ticket use case interface, in the
 * ViewModelComponent, so ViewModels can depend on the interfaces alone.
 */
package com.zalnotra.lopstation.feature.support.requestlist

import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketCountUseCase
import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketCountUseCaseImpl
import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketsUseCase
import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
abstract class SupportActivityModule {

    @Binds
    abstract fun bindGetTicketCountUseCase(useCase: GetTicketCountUseCaseImpl): GetTicketCountUseCase

    @Binds
    abstract fun bindGetTicketsUseCase(useCase: GetTicketsUseCaseImpl): GetTicketsUseCase
}

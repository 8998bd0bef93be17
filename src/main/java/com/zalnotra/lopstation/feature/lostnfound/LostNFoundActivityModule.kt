/*
 * Registers Hilt bindings that map six parcel use case interfaces to their implementations, three
 * from the dop package and three from the cp package. Because the module is installed in
 * ViewModelComponent, a ViewModel can ask for an interface and receive the bound implementation.
 * Each abstract method only declares a mapping: Dagger reads the parameter type as the source and
 * the return type as the interface, and it never calls these methods at runtime.
 */
package com.zalnotra.lopstation.feature.lostnfound

import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetInboundedCpParcelsUseCase
import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetInboundedCpParcelsUseCaseImpl
import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetLostCpParcelsUseCase
import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetLostCpParcelsUseCaseImpl
import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.SearchLostFoundCpParcelUseCase
import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.SearchLostFoundCpParcelUseCaseImpl
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetInboundedDopParcelsUseCase
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetInboundedDopParcelsUseCaseImpl
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetLostDopParcelsUseCase
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetLostDopParcelsUseCaseImpl
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.SearchLostFoundDopParcelUseCase
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.SearchLostFoundDopParcelUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class LostNFoundActivityModule {

    /**
     * The parameter type must itself be something Dagger can build. Otherwise the binding fails at
     * compile time when the graph is generated.
     */
    @Binds
    abstract fun bindGetLostParcelsUseCase(useCase: GetLostDopParcelsUseCaseImpl): GetLostDopParcelsUseCase

    @Binds
    abstract fun bindSearchLostFoundDopParcelUseCase(useCase: SearchLostFoundDopParcelUseCaseImpl): SearchLostFoundDopParcelUseCase

    @Binds
    abstract fun bindGetInboundedDopParcelsUseCase(useCase: GetInboundedDopParcelsUseCaseImpl): GetInboundedDopParcelsUseCase

    /**
     * Same pattern as the dop bindings above, but for the cp use cases.
     */
    @Binds
    abstract fun bindGetLostCpParcelsUseCase(useCase: GetLostCpParcelsUseCaseImpl): GetLostCpParcelsUseCase

    @Binds
    abstract fun bindGetInboundedCpParcelsUseCase(useCase: GetInboundedCpParcelsUseCaseImpl): GetInboundedCpParcelsUseCase

    @Binds
    abstract fun bindSearchLostFoundCpParcelUseCase(useCase: SearchLostFoundCpParcelUseCaseImpl): SearchLostFoundCpParcelUseCase
}

/*
 * Wires each use-case interface to its implementation class for Hilt, so anything that injects an
 * interface receives the matching Impl. The module is installed in the application-wide singleton
 * component, which makes all of these bindings visible everywhere in the app. Because @Binds adds
 * no scope of its own, whether one instance is shared or a fresh one is built per injection
 * depends on each implementation's own annotations. Hilt must also be able to construct every Impl
 * parameter type on its own.
 */
package com.zalnotra.lopstation.di

import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectUseCase
import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectUseCaseImpl
import com.zalnotra.lopstation.feature.collect.fail.usecase.FailCollectionUseCase
import com.zalnotra.lopstation.feature.collect.fail.usecase.FailCollectionUseCaseImpl
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase.ConfirmHandoverUseCase
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase.ConfirmHandoverUseCaseImpl
import com.zalnotra.lopstation.feature.cp.confirminbound.usecase.FinishCpInboundUseCase
import com.zalnotra.lopstation.feature.cp.confirminbound.usecase.FinishCpInboundUseCaseImpl
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.LoadManifestDetailsUseCase
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.LoadManifestDetailsUseCaseImpl
import com.zalnotra.lopstation.feature.cp.handovermanifests.usecase.LoadHandoverManifestsUseCase
import com.zalnotra.lopstation.feature.cp.handovermanifests.usecase.LoadHandoverManifestsUseCaseImpl
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.ScanCpParcelUseCase
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.ScanCpParcelUseCaseImpl
import com.zalnotra.lopstation.feature.dop.inbound.usecase.LoadPendingCpParcelsUseCase
import com.zalnotra.lopstation.feature.dop.inbound.usecase.LoadPendingCpParcelsUseCaseImpl
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCaseImpl
import com.zalnotra.lopstation.feature.support.chat.usecase.ChangeMessageStatusUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.ChangeMessageStatusUseCaseImpl
import com.zalnotra.lopstation.feature.support.chat.usecase.GetMqttTokenUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.GetMqttTokenUseCaseImpl
import com.zalnotra.lopstation.usecase.GetCagesUseCase
import com.zalnotra.lopstation.usecase.GetCagesUseCaseImpl
import com.zalnotra.lopstation.usecase.GetUnsyncedParcelsUseCase
import com.zalnotra.lopstation.usecase.GetUnsyncedParcelsUseCaseImpl
import com.zalnotra.lopstation.usecase.RegisterTokenUseCase
import com.zalnotra.lopstation.usecase.RegisterTokenUseCaseImpl
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import com.zalnotra.lopstation.usecase.SyncEventsUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {
    @Binds
    abstract fun bindGetUnsyncedEventsUseCase(useCase: GetUnsyncedParcelsUseCaseImpl): GetUnsyncedParcelsUseCase

    /**
     * Only one implementation can back each interface in this component, so swapping in a
     * different SyncEventsUseCase means changing this parameter type.
     */
    @Binds
    abstract fun bindSyncEventsUseCase(useCase: SyncEventsUseCaseImpl): SyncEventsUseCase

    /**
     * Internal visibility still lets the generated component call this binding, because the
     * generated code lives in the same module.
     */
    @Binds
    internal abstract fun bindFinishCpInboundUseCase(useCase: FinishCpInboundUseCaseImpl): FinishCpInboundUseCase

    @Binds
    abstract fun bindLoadPendingCpParcelsUseCase(usecase: LoadPendingCpParcelsUseCaseImpl): LoadPendingCpParcelsUseCase

    @Binds
    abstract fun bindMarkParcelUseCase(useCase: MarkParcelUseCaseImpl): MarkParcelUseCase

    /**
     * Method names without the bind prefix work the same way; only the parameter and return types
     * matter to Dagger.
     */
    @Binds
    abstract fun scanCpParcelUseCase(useCase: ScanCpParcelUseCaseImpl): ScanCpParcelUseCase

    @Binds
    abstract fun loadHandoverManifestsUseCase(useCase: LoadHandoverManifestsUseCaseImpl): LoadHandoverManifestsUseCase

    @Binds
    abstract fun confirmHandoverUseCase(useCase: ConfirmHandoverUseCaseImpl): ConfirmHandoverUseCase

    @Binds
    abstract fun loadManifestDetailsUseCase(useCase: LoadManifestDetailsUseCaseImpl): LoadManifestDetailsUseCase

    @Binds
    abstract fun confirmCollectUseCase(useCase: ConfirmCollectUseCaseImpl): ConfirmCollectUseCase

    @Binds
    abstract fun failCollectionUseCase(useCase: FailCollectionUseCaseImpl): FailCollectionUseCase

    /**
     * Requesting GetMqttTokenUseCase anywhere resolves to GetMqttTokenUseCaseImpl, built with
     * whatever dependencies its constructor asks for.
     */
    @Binds
    abstract fun bindGetMqttTokenUseCase(useCase: GetMqttTokenUseCaseImpl): GetMqttTokenUseCase

    @Binds
    abstract fun bindRegisterTokenUseCase(usecase: RegisterTokenUseCaseImpl): RegisterTokenUseCase

    @Binds
    abstract fun bindChangeMessageStatusUseCase(useCase: ChangeMessageStatusUseCaseImpl): ChangeMessageStatusUseCase

    /**
     * Removing any of these methods leaves its interface unbound, which turns every injection site
     * that asks for it into a compile-time error.
     */
    @Binds
    abstract fun bindGetCagesUseCase(usecase: GetCagesUseCaseImpl): GetCagesUseCase
}

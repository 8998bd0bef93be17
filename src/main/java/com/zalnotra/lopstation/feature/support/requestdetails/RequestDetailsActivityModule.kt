/*
 * Tells Hilt which implementation to inject for each of the six use-case interfaces used by the
 * request details and chat screens. Because it is installed in ViewModelComponent, these bindings
 * can be injected into Hilt view models. Code that asks for an interface receives the matching
 * Impl class.
 */
package com.zalnotra.lopstation.feature.support.requestdetails

import com.zalnotra.lopstation.feature.support.chat.usecase.FetchMessagesUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.FetchMessagesUseCaseImpl
import com.zalnotra.lopstation.feature.support.chat.usecase.GetUserInfoUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.GetUserInfoUseCaseImpl
import com.zalnotra.lopstation.feature.support.chat.usecase.SendMessageUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.SendMessageUseCaseImpl
import com.zalnotra.lopstation.feature.support.chat.usecase.SendPhotoUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.SendPhotoUseCaseImpl
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.GetTicketDetailsUseCase
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.GetTicketDetailsUseCaseImpl
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.MarkTicketAsResolvedUseCase
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.MarkTicketAsResolvedUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class RequestDetailsActivityModule {
    @Binds
    abstract fun bindGetTicketDetailsUseCase(useCase: GetTicketDetailsUseCaseImpl)
        : GetTicketDetailsUseCase

    @Binds
    abstract fun bindMarkTicketAsResolvedUseCase(useCase: MarkTicketAsResolvedUseCaseImpl)
        : MarkTicketAsResolvedUseCase

    @Binds
    abstract fun bindGetUserInfoUseCase(useCase: GetUserInfoUseCaseImpl): GetUserInfoUseCase

    @Binds
    abstract fun bindGetMessagesUseCase(useCase: FetchMessagesUseCaseImpl): FetchMessagesUseCase

    @Binds
    abstract fun bindSendMessageUseCase(useCase: SendMessageUseCaseImpl): SendMessageUseCase

    @Binds
    abstract fun bindSendPhotoUseCase(useCase: SendPhotoUseCaseImpl): SendPhotoUseCase
}

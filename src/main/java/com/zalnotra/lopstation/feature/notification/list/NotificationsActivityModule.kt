/*
 * Maps each notification use-case interface to its implementation class for Hilt, so
 * notification-list code can ask for the interface and receive the implementation. The module is
 * installed in ActivityRetainedComponent, so these bindings are visible there and in its child
 * components, which include Hilt ViewModels and activities, and that component outlives
 * configuration changes.
 */
package com.zalnotra.lopstation.feature.notification.list

import com.zalnotra.lopstation.usecase.notification.AckNotificationUseCase
import com.zalnotra.lopstation.usecase.notification.AckNotificationUseCaseImpl
import com.zalnotra.lopstation.usecase.notification.FetchNotificationDetailsUseCase
import com.zalnotra.lopstation.usecase.notification.FetchNotificationDetailsUseCaseImpl
import com.zalnotra.lopstation.usecase.notification.FetchNotificationsUseCase
import com.zalnotra.lopstation.usecase.notification.FetchNotificationsUseCaseImpl
import com.zalnotra.lopstation.usecase.notification.FetchStickyNotificationsUseCase
import com.zalnotra.lopstation.usecase.notification.FetchStickyNotificationsUseCaseImpl
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReadUseCase
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReadUseCaseImpl
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReceivedUseCase
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReceivedUseCaseImpl
import com.zalnotra.lopstation.usecase.notification.SearchNotificationsUseCase
import com.zalnotra.lopstation.usecase.notification.SearchNotificationsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class NotificationsActivityModule {

    @Binds
    abstract fun bindAckNotificationUseCase(usecase: AckNotificationUseCaseImpl): AckNotificationUseCase

    @Binds
    abstract fun bindFetchNotificationDetailsUseCase(usecase: FetchNotificationDetailsUseCaseImpl): FetchNotificationDetailsUseCase

    @Binds
    abstract fun bindFetchNotificationsUseCase(usecase: FetchNotificationsUseCaseImpl): FetchNotificationsUseCase

    @Binds
    abstract fun bindFetchStickyNotificationsUseCase(usecase: FetchStickyNotificationsUseCaseImpl): FetchStickyNotificationsUseCase

    @Binds
    abstract fun bindMarkNotificationsAsReadUseCase(usecase: MarkNotificationsAsReadUseCaseImpl): MarkNotificationsAsReadUseCase

    @Binds
    abstract fun bindMarkNotificationsAsReceivedUseCase(usecase: MarkNotificationsAsReceivedUseCaseImpl): MarkNotificationsAsReceivedUseCase

    @Binds
    abstract fun bindSearchNotificationsUseCase(usecase: SearchNotificationsUseCaseImpl): SearchNotificationsUseCase
}

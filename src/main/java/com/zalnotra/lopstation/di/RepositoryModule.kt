/*
 * Hilt module that maps each repository interface to its implementation class. Every entry is an
 * abstract @Binds, so Dagger builds the implementation through its own injectable constructor and
 * hands it out wherever the interface is requested. The module adds no scope, so whether a
 * repository is shared or created per injection follows the implementation's own annotation. The
 * class is internal, which keeps it out of other Kotlin modules' API while Hilt still installs it
 * into the singleton component.
 */
package com.zalnotra.lopstation.di

import com.zalnotra.lopstation.repository.AccountRepository
import com.zalnotra.lopstation.repository.AccountRepositoryImpl
import com.zalnotra.lopstation.repository.ChatRepository
import com.zalnotra.lopstation.repository.ChatRepositoryImpl
import com.zalnotra.lopstation.repository.CpParcelRepository
import com.zalnotra.lopstation.repository.CpParcelRepositoryImpl
import com.zalnotra.lopstation.repository.CustomerCollectionRepository
import com.zalnotra.lopstation.repository.CustomerCollectionRepositoryImpl
import com.zalnotra.lopstation.repository.DopParcelRepository
import com.zalnotra.lopstation.repository.DopParcelRepositoryImpl
import com.zalnotra.lopstation.repository.FAQRepository
import com.zalnotra.lopstation.repository.FAQRepositoryImpl
import com.zalnotra.lopstation.repository.NotificationRepository
import com.zalnotra.lopstation.repository.NotificationRepositoryImpl
import com.zalnotra.lopstation.repository.NotifyReportRepository
import com.zalnotra.lopstation.repository.NotifyReportRepositoryImpl
import com.zalnotra.lopstation.repository.OssRepository
import com.zalnotra.lopstation.repository.OssRepositoryImpl
import com.zalnotra.lopstation.repository.ParcelInfoRepository
import com.zalnotra.lopstation.repository.ParcelInfoRepositoryImpl
import com.zalnotra.lopstation.repository.StationRepository
import com.zalnotra.lopstation.repository.StationRepositoryImpl
import com.zalnotra.lopstation.repository.SyncEventRepository
import com.zalnotra.lopstation.repository.SyncEventRepositoryImpl
import com.zalnotra.lopstation.repository.TicketRepository
import com.zalnotra.lopstation.repository.TicketRepositoryImpl
import com.zalnotra.lopstation.repository.UserInfoRepository
import com.zalnotra.lopstation.repository.UserInfoRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {
  /**
   * The method name is free, because Dagger matches on parameter and return types. The
   * implementation must implement the interface it is bound to, or compilation fails.
   */
  @Binds
  abstract fun bindParcelInfoRepository(repo: ParcelInfoRepositoryImpl): ParcelInfoRepository

  @Binds
  abstract fun bindAccountRepository(repo: AccountRepositoryImpl): AccountRepository

  @Binds
  abstract fun bindSyncEventRepository(repo: SyncEventRepositoryImpl): SyncEventRepository

  @Binds
  abstract fun bindStationRepository(repo: StationRepositoryImpl): StationRepository

  @Binds
  abstract fun bindNotifyReportRepository(repo: NotifyReportRepositoryImpl): NotifyReportRepository

  @Binds
  abstract fun bindTicketRepository(repo: TicketRepositoryImpl): TicketRepository

  @Binds
  abstract fun bindFAQRepository(repo: FAQRepositoryImpl): FAQRepository

  @Binds
  abstract fun bindUserInfoRepository(repo: UserInfoRepositoryImpl): UserInfoRepository

  /**
   * A second binding for the same interface, here or in another installed module, is a
   * duplicate-binding error at compile time.
   */
  @Binds
  abstract fun bindChatRepository(repo: ChatRepositoryImpl): ChatRepository

  @Binds
  abstract fun bindOssRepository(repo: OssRepositoryImpl): OssRepository

  @Binds
  abstract fun bindCpParcelRepository(repo: CpParcelRepositoryImpl): CpParcelRepository

  @Binds
  abstract fun bindDopParcelRepository(repo: DopParcelRepositoryImpl): DopParcelRepository

  @Binds
  abstract fun bindNotificationRepository(repo: NotificationRepositoryImpl): NotificationRepository

  /**
   * Adding a repository means adding its interface-implementation pair here. A constructor that
   * asks for an unbound interface fails the build rather than the app at runtime.
   */
  @Binds
  abstract fun bindCustomerCollectionRepository(repo: CustomerCollectionRepositoryImpl): CustomerCollectionRepository
}

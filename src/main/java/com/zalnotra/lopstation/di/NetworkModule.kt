/*
 * Hilt module for network access. @Binds methods map each API service interface and the feature
 * toggle to their implementations. The companion hands Dagger the API clients obtained from each
 * API's static instance() factory, plus the remote config object.
 */
package com.zalnotra.lopstation.di

import com.zalnotra.lopstation.api.AccountApi
import com.zalnotra.lopstation.api.ChatApi
import com.zalnotra.lopstation.api.ChatApiService
import com.zalnotra.lopstation.api.ChatApiServiceImpl
import com.zalnotra.lopstation.api.NotificationApi
import com.zalnotra.lopstation.api.NotificationApiService
import com.zalnotra.lopstation.api.NotificationApiServiceImpl
import com.zalnotra.lopstation.api.PaymentApi
import com.zalnotra.lopstation.api.StationApi
import com.zalnotra.lopstation.api.StationApiService
import com.zalnotra.lopstation.api.StationApiServiceImpl
import com.zalnotra.lopstation.core.orange.RemoteConfigSys
import com.zalnotra.lopstation.util.FeatureToggle
import com.zalnotra.lopstation.util.FeatureToggleImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {
  /**
   * Injection points ask for StationApiService and receive StationApiServiceImpl. No scope is
   * given here, so sharing follows whatever the implementation class declares.
   */
  @Binds
  abstract fun bindStationApiService(apiService: StationApiServiceImpl): StationApiService

  @Binds
  abstract fun bindChatApiService(apiService: ChatApiServiceImpl): ChatApiService

  @Binds
  abstract fun bindFeatureToggle(apiService: FeatureToggleImpl): FeatureToggle

  @Binds
  abstract fun bindNotificationApiService(apiService: NotificationApiServiceImpl): NotificationApiService

  companion object {
    @Provides
    @Singleton
    fun provideStationApi(): StationApi {
      return StationApi.instance()
    }

    @Provides
    @Singleton
    fun provideChatApi(): ChatApi {
      return ChatApi.instance()
    }

    @Provides
    @Singleton
    fun provideNotificationApi(): NotificationApi {
      return NotificationApi.instance()
    }

    @Provides
    @Singleton
    fun provideAccountApi(): AccountApi {
      return AccountApi.instance()
    }

    @Provides
    @Singleton
    fun providePaymentApi(): PaymentApi {
      return PaymentApi.instance()
    }

    /**
     * Reads the RemoteConfigSys.instance property, where the API providers above call an
     * instance() function.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigSys(): RemoteConfigSys {
      return RemoteConfigSys.instance
    }
  }
}

/*
 * Hilt module that wires app-wide services into the singleton component. Abstract @Binds methods
 * map an interface to its implementation, and Dagger builds that implementation through its own
 * injectable constructor. The companion's @Provides methods build objects that need the
 * application context or come from existing static instances. Every provider here except the
 * Calendar one is @Singleton, so each is created once and shared.
 */
package com.zalnotra.lopstation.di

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging
import com.zalnotra.lopstation.database.AccountPreferences
import com.zalnotra.lopstation.database.AccountPreferencesImpl
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.account.AccountMgrImpl
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.core.account.I18NMgrImpl
import com.zalnotra.lopstation.database.StationSharedPrefs
import com.zalnotra.lopstation.feature.printing.settings.PrinterPrefs
import com.zalnotra.lopstation.mqtt.MqttManager
import com.zalnotra.lopstation.mqtt.MqttManagerImpl
import com.zalnotra.lopstation.mqtt.MqttProvider
import com.zalnotra.lopstation.mqtt.MqttProviderImpl
import com.zalnotra.lopstation.util.AliDeviceInfo
import com.zalnotra.lopstation.util.AliDeviceInfoImpl
import com.zalnotra.lopstation.util.DefaultDispatcher
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.LmsCrashReporter
import com.zalnotra.lopstation.util.TimeProvider
import com.zalnotra.lopstation.util.TimeProviderImpl
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider
import com.zalnotra.lopstation.util.connectivity.createConnectivityProvider
import com.zalnotra.lopstation.util.printer.PrinterHelper
import com.zalnotra.lopstation.util.printer.PrinterHelperImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.Calendar

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
abstract class CommonModule {

  @Binds
  abstract fun aliDeviceInfo(aliDeviceInfo: AliDeviceInfoImpl): AliDeviceInfo

  @Binds
  abstract fun timeProvider(provider: TimeProviderImpl): TimeProvider

  @Binds
  abstract fun bindMqttProvider(impl: MqttProviderImpl): MqttProvider

  @Binds
  abstract fun bindMqttManager(impl: MqttManagerImpl): MqttManager

  @Binds
  abstract fun bindPrinterHelper(impl: PrinterHelperImpl): PrinterHelper

  companion object {

    /**
     * The qualifier is what tells the two CoroutineDispatcher bindings in this module apart. An
     * injection point must carry IoDispatcher or DefaultDispatcher to match one of them.
     */
    @IoDispatcher
    @Provides
    @Singleton
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    @Singleton
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    fun connectivityProvider(@ApplicationContext context: Context): ConnectivityProvider {
      return createConnectivityProvider(context)
    }

    /**
     * The application context is used rather than an activity's, so these long-lived singletons
     * hold no reference to a screen that may be destroyed.
     */
    @Provides
    @Singleton
    fun stationSharedPrefs(@ApplicationContext context: Context): StationSharedPrefs {
      return StationSharedPrefs(context)
    }

    @Provides
    @Singleton
    fun accountPreferences(@ApplicationContext context: Context): AccountPreferences {
      return AccountPreferencesImpl(context)
    }

    @Provides
    @Singleton
    fun printerPrefs(@ApplicationContext context: Context): PrinterPrefs {
      return PrinterPrefs(context)
    }

    /**
     * No scope: every injection gets a fresh Calendar set to the moment it was created, not a
     * shared clock.
     */
    @Provides
    fun provideCalendar(): Calendar = Calendar.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    /**
     * Returns the existing static instance, so injected code and code that reads
     * AccountMgrImpl.instance directly share one object.
     */
    @Provides
    @Singleton
    fun accountMgr(): AccountMgr {
      return AccountMgrImpl.instance
    }

    @Provides
    @Singleton
    fun i18NMgr(): I18NMgr {
      return I18NMgrImpl.instance
    }

    @Provides
    @Singleton
    fun lmsCrashReporter(@ApplicationContext context: Context): LmsCrashReporter {
      return LmsCrashReporter(context)
    }
  }
}

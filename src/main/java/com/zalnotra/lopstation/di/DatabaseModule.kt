/*
 * Hilt module that exposes the Room database and its DAOs. The database comes from
 * StationDatabase.getInstance, and every DAO provider takes that database as a parameter. Dagger
 * therefore builds the database before it hands out any DAO.
 */
package com.zalnotra.lopstation.di

import android.content.Context

import com.zalnotra.lopstation.database.StationDatabase
import com.zalnotra.lopstation.database.dao.CageDao
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao
import com.zalnotra.lopstation.database.dao.PaymentMethodDao
import com.zalnotra.lopstation.database.dao.CpParcelDao
import com.zalnotra.lopstation.database.dao.CpPendingParcelDao
import com.zalnotra.lopstation.database.dao.DopParcelDao
import com.zalnotra.lopstation.database.dao.ParcelHandoverDao
import com.zalnotra.lopstation.database.dao.RejectReasonDao
import com.zalnotra.lopstation.database.dao.StationDao
import com.zalnotra.lopstation.database.dao.SyncEventDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
  @Provides
  @Singleton
  fun provideDatabase(@ApplicationContext context: Context): StationDatabase {
    return StationDatabase.getInstance(context)
  }

  /**
   * DAO providers carry no scope, so each injection calls this again. Each call still reads from
   * the one shared database.
   */
  @Provides
  fun stationDao(database: StationDatabase):
      StationDao = database.stationDao()

  @Provides
  fun syncEventDao(database: StationDatabase):
      SyncEventDao = database.syncEventDao()

  @Provides
  fun parcelHandoverDao(database: StationDatabase):
      ParcelHandoverDao = database.parcelHandoverDao()

  @Provides
  fun dopParcelDao(database: StationDatabase): DopParcelDao {
    return database.dopParcelDao()
  }

  @Provides
  fun cpParcelDao(database: StationDatabase): CpParcelDao {
    return database.cpParcelDao()
  }

  @Provides
  fun cpPendingParcelDao(database: StationDatabase): CpPendingParcelDao {
    return database.cpPendingParcelDao()
  }

  @Provides
  fun cageDao(database: StationDatabase): CageDao {
    return database.cageDao()
  }

  @Provides
  fun rejectReasonDao(database: StationDatabase): RejectReasonDao {
    return database.rejectReasonDao()
  }

  /**
   * A new DAO needs both an accessor on StationDatabase and a provider like this one; otherwise
   * injecting it fails at compile time.
   */
  @Provides
  fun collectParcelTokenDao(database: StationDatabase): CollectParcelTokenDao = database.collectParcelTokenDao()

  @Provides
  fun paymentMethodDao(database: StationDatabase): PaymentMethodDao = database.paymentMethodDao()
}

/*
 * Supplies a CpPendingParcelDao by taking a StationDatabase from the injected Provider on every
 * get() and handing it to cpPendingParcelDao. That method calls the stored DatabaseModule's
 * cpPendingParcelDao method and converts a null result into NullPointerException.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.CpPendingParcelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DatabaseModule_CpPendingParcelDaoFactory implements Factory<CpPendingParcelDao> {
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  public DatabaseModule_CpPendingParcelDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CpPendingParcelDao get() {
    return cpPendingParcelDao(module, databaseProvider.get());
  }

  public static DatabaseModule_CpPendingParcelDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_CpPendingParcelDaoFactory(module, databaseProvider);
  }

  // This static form takes the module and database directly, for callers that already hold both,
  // and applies the same null check as get().
  public static CpPendingParcelDao cpPendingParcelDao(DatabaseModule instance,
      StationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.cpPendingParcelDao(database));
  }
}

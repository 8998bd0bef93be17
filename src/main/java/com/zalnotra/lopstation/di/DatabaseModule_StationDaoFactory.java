/*
 * Supplies a StationDao from a StationDatabase through the DatabaseModule instance stored in this
 * factory. get() takes the database from the injected Provider on every call and hands it to
 * stationDao. stationDao calls the module's stationDao method and throws NullPointerException on a
 * null result.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.StationDao;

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
public final class DatabaseModule_StationDaoFactory implements Factory<StationDao> {
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  public DatabaseModule_StationDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StationDao get() {
    return stationDao(module, databaseProvider.get());
  }

  public static DatabaseModule_StationDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_StationDaoFactory(module, databaseProvider);
  }

  // This static form lets callers holding both the module and the database build the DAO directly,
  // with the same null check.
  public static StationDao stationDao(DatabaseModule instance, StationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.stationDao(database));
  }
}

/*
 * Supplies a ParcelHandoverDao by passing a StationDatabase to the stored DatabaseModule's
 * parcelHandoverDao method. get() obtains the database from the injected Provider on every call.
 * The static parcelHandoverDao rejects a null return with NullPointerException through Dagger's
 * Preconditions.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.ParcelHandoverDao;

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
public final class DatabaseModule_ParcelHandoverDaoFactory implements Factory<ParcelHandoverDao> {
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  public DatabaseModule_ParcelHandoverDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ParcelHandoverDao get() {
    return parcelHandoverDao(module, databaseProvider.get());
  }

  // Only wraps the given module and Provider; calling create() builds no DAO and opens no database
  // access.
  public static DatabaseModule_ParcelHandoverDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_ParcelHandoverDaoFactory(module, databaseProvider);
  }

  public static ParcelHandoverDao parcelHandoverDao(DatabaseModule instance,
      StationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.parcelHandoverDao(database));
  }
}

/*
 * Supplies a CageDao by asking a DatabaseModule instance for it, given a StationDatabase. get()
 * obtains the database from the injected Provider on every call and passes both to cageDao.
 * cageDao calls the module's cageDao method and throws NullPointerException if it returns null.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.CageDao;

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
public final class DatabaseModule_CageDaoFactory implements Factory<CageDao> {
  // The module instance, not a static method, creates the DAO, so the same DatabaseModule must be
  // handed in at construction.
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  public DatabaseModule_CageDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CageDao get() {
    return cageDao(module, databaseProvider.get());
  }

  public static DatabaseModule_CageDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_CageDaoFactory(module, databaseProvider);
  }

  public static CageDao cageDao(DatabaseModule instance, StationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.cageDao(database));
  }
}

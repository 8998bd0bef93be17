/*
 * Supplies a CpParcelDao by passing a StationDatabase to DatabaseModule.cpParcelDao. Each get()
 * requests the database from its Provider and calls the static cpParcelDao with the stored module.
 * A null DAO is rejected with NullPointerException through Dagger's Preconditions.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.CpParcelDao;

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
public final class DatabaseModule_CpParcelDaoFactory implements Factory<CpParcelDao> {
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  public DatabaseModule_CpParcelDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CpParcelDao get() {
    return cpParcelDao(module, databaseProvider.get());
  }

  // Creating the factory only stores its arguments; no database is requested until get() is
  // called.
  public static DatabaseModule_CpParcelDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_CpParcelDaoFactory(module, databaseProvider);
  }

  public static CpParcelDao cpParcelDao(DatabaseModule instance, StationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.cpParcelDao(database));
  }
}

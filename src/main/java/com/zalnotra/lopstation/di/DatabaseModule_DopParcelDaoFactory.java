/*
 * Supplies a DopParcelDao from a StationDatabase through the DatabaseModule instance held by this
 * factory. get() fetches the database from its Provider each time and forwards it with the module
 * to dopParcelDao, which throws NullPointerException if the module returns null.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.DopParcelDao;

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
public final class DatabaseModule_DopParcelDaoFactory implements Factory<DopParcelDao> {
  private final DatabaseModule module;

  // Resolved lazily: the StationDatabase is fetched only when a DAO is requested, once per get().
  private final Provider<StationDatabase> databaseProvider;

  public DatabaseModule_DopParcelDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DopParcelDao get() {
    return dopParcelDao(module, databaseProvider.get());
  }

  public static DatabaseModule_DopParcelDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_DopParcelDaoFactory(module, databaseProvider);
  }

  public static DopParcelDao dopParcelDao(DatabaseModule instance, StationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.dopParcelDao(database));
  }
}

/*
 * Supplies a SyncEventDao by passing a StationDatabase to the stored DatabaseModule's syncEventDao
 * method. get() requests the database from its Provider each time. The static syncEventDao throws
 * NullPointerException through Dagger's Preconditions if the module returns null.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.SyncEventDao;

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
public final class DatabaseModule_SyncEventDaoFactory implements Factory<SyncEventDao> {
  // The module instance that actually creates the DAO; it is supplied once at construction and
  // reused on every get().
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  public DatabaseModule_SyncEventDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SyncEventDao get() {
    return syncEventDao(module, databaseProvider.get());
  }

  public static DatabaseModule_SyncEventDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_SyncEventDaoFactory(module, databaseProvider);
  }

  public static SyncEventDao syncEventDao(DatabaseModule instance, StationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.syncEventDao(database));
  }
}

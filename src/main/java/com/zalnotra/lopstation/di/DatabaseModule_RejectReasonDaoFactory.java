/*
 * Supplies a RejectReasonDao by asking the held DatabaseModule for it, given a StationDatabase.
 * Each get() pulls the database from its Provider and passes it along with the module to
 * rejectReasonDao. rejectReasonDao throws NullPointerException if the module yields null.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.RejectReasonDao;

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
public final class DatabaseModule_RejectReasonDaoFactory implements Factory<RejectReasonDao> {
  // The DatabaseModule instance whose rejectReasonDao method builds the DAO; it is fixed for the
  // life of this factory.
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  public DatabaseModule_RejectReasonDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RejectReasonDao get() {
    return rejectReasonDao(module, databaseProvider.get());
  }

  public static DatabaseModule_RejectReasonDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_RejectReasonDaoFactory(module, databaseProvider);
  }

  public static RejectReasonDao rejectReasonDao(DatabaseModule instance, StationDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.rejectReasonDao(database));
  }
}

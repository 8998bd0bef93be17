/*
 * Supplies LogDao by asking DataModule.logDao for one from a LogDatabase drawn from its provider.
 * It sits between the database factory, whose LogDatabase it takes, and the repository factory,
 * which takes a LogDao provider.
 */
package com.zalnotra.lmsandroid.reportproblem.di;

import com.zalnotra.lmsandroid.reportproblem.database.LogDao;
import com.zalnotra.lmsandroid.reportproblem.database.LogDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_LogDaoFactory implements Factory<LogDao> {
  private final DataModule module;

  private final Provider<LogDatabase> databaseProvider;

  public DataModule_LogDaoFactory(DataModule module, Provider<LogDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LogDao get() {
    // The database provider is queried on every get, so each LogDao request makes one LogDatabase
    // request.
    return logDao(module, databaseProvider.get());
  }

  public static DataModule_LogDaoFactory create(DataModule module,
      Provider<LogDatabase> databaseProvider) {
    return new DataModule_LogDaoFactory(module, databaseProvider);
  }

  public static LogDao logDao(DataModule instance, LogDatabase database) {
    // A null from DataModule.logDao throws here rather than being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.logDao(database));
  }
}

/*
 * Supplies LogRepository by passing a LogDao from its provider into DataModule.logRepository. The
 * repository is one of the three values DaggerWorkerComponent injects into UploadLogWorker, though
 * that component reads it from WorkerDependencies rather than through this factory.
 */
package com.zalnotra.lmsandroid.reportproblem.di;

import com.zalnotra.lmsandroid.reportproblem.database.LogDao;
import com.zalnotra.lmsandroid.reportproblem.repository.LogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_LogRepositoryFactory implements Factory<LogRepository> {
  private final DataModule module;

  private final Provider<LogDao> logDaoProvider;

  public DataModule_LogRepositoryFactory(DataModule module, Provider<LogDao> logDaoProvider) {
    this.module = module;
    this.logDaoProvider = logDaoProvider;
  }

  @Override
  public LogRepository get() {
    // Each call resolves a LogDao first, then builds the repository from it.
    return logRepository(module, logDaoProvider.get());
  }

  public static DataModule_LogRepositoryFactory create(DataModule module,
      Provider<LogDao> logDaoProvider) {
    return new DataModule_LogRepositoryFactory(module, logDaoProvider);
  }

  public static LogRepository logRepository(DataModule instance, LogDao logDao) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.logRepository(logDao));
  }
}

/*
 * Builds LogRepositoryImpl objects for Dagger from a LogDao provider. create() only wraps the
 * provider. Each get() asks the provider for a LogDao and passes it to newInstance, so every call
 * constructs a new repository.
 */
package com.zalnotra.lmsandroid.reportproblem.repository;

import com.zalnotra.lmsandroid.reportproblem.database.LogDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogRepositoryImpl_Factory implements Factory<LogRepositoryImpl> {
  private final Provider<LogDao> logDaoProvider;

  public LogRepositoryImpl_Factory(Provider<LogDao> logDaoProvider) {
    this.logDaoProvider = logDaoProvider;
  }

  @Override
  public LogRepositoryImpl get() {
    return newInstance(logDaoProvider.get());
  }

  public static LogRepositoryImpl_Factory create(Provider<LogDao> logDaoProvider) {
    return new LogRepositoryImpl_Factory(logDaoProvider);
  }

  public static LogRepositoryImpl newInstance(LogDao logDao) {
    return new LogRepositoryImpl(logDao);
  }
}

/*
 * Supplies LogDatabase from DataModule.database, taking the Context from a provider each time get
 * is called. get delegates to the static database method, which callers can also use directly.
 * That method rejects a null result from the module with a NullPointerException.
 */
package com.zalnotra.lmsandroid.reportproblem.di;

import android.content.Context;

import com.zalnotra.lmsandroid.reportproblem.database.LogDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_DatabaseFactory implements Factory<LogDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_DatabaseFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogDatabase get() {
    // Nothing is cached here: each get calls contextProvider and the module again.
    return database(module, contextProvider.get());
  }

  public static DataModule_DatabaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_DatabaseFactory(module, contextProvider);
  }

  public static LogDatabase database(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.database(context));
  }
}

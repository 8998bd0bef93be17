/*
 * Supplies SyncEventRepositoryImpl instances to Dagger from providers of a SyncEventDao, a
 * TimeProvider and a coroutine dispatcher. get resolves them and newInstance calls the repository
 * constructor, giving a new repository per call.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.database.dao.SyncEventDao;
import com.zalnotra.lopstation.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class SyncEventRepositoryImpl_Factory implements Factory<SyncEventRepositoryImpl> {
  private final Provider<SyncEventDao> syncEventDaoProvider;

  /**
   * Although named timeProvider, this field is a Provider of TimeProvider; calling get on it
   * yields the TimeProvider object.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SyncEventRepositoryImpl_Factory(
      Provider<SyncEventDao> syncEventDaoProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.syncEventDaoProvider = syncEventDaoProvider;
    this.timeProvider = timeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the DAO, the time source and the dispatcher in that order before constructing.
   */
  @Override
  public SyncEventRepositoryImpl get() {
    return newInstance(
        syncEventDaoProvider.get(), timeProvider.get(), ioDispatcherProvider.get());
  }

  public static SyncEventRepositoryImpl_Factory create(
      Provider<SyncEventDao> syncEventDaoProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SyncEventRepositoryImpl_Factory(
        syncEventDaoProvider, timeProvider, ioDispatcherProvider);
  }

  /**
   * Arguments pass positionally to the repository constructor.
   */
  public static SyncEventRepositoryImpl newInstance(
      SyncEventDao syncEventDao,
      TimeProvider timeProvider,
      CoroutineDispatcher ioDispatcher) {
    return new SyncEventRepositoryImpl(syncEventDao, timeProvider, ioDispatcher);
  }
}

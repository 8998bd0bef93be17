/*
 * Supplies StationRepositoryImpl instances to Dagger from eight providers: the station API
 * service, station and cage mappers, station and cage DAOs, an AccountMgr, a connectivity provider
 * and a coroutine dispatcher. create or the constructor only stores the providers. get resolves
 * all of them in field order and passes the values to newInstance, which calls the repository
 * constructor. Nothing is cached here, so each get returns a new repository.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.StationApiService;
import com.zalnotra.lopstation.core.account.AccountMgr;
import com.zalnotra.lopstation.database.dao.CageDao;
import com.zalnotra.lopstation.database.dao.StationDao;
import com.zalnotra.lopstation.mapper.CageMapper;
import com.zalnotra.lopstation.mapper.StationMapper;
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class StationRepositoryImpl_Factory implements Factory<StationRepositoryImpl> {
  private final Provider<StationApiService> apiServiceProvider;

  private final Provider<StationMapper> stationMapperProvider;

  private final Provider<CageMapper> cageMapperProvider;

  private final Provider<StationDao> stationDaoProvider;

  private final Provider<CageDao> cageDaoProvider;

  private final Provider<AccountMgr> accountMgrProvider;

  /**
   * This field holds a Provider of ConnectivityProvider; its get returns the ConnectivityProvider
   * object itself, not a connectivity state.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only assigns fields and calls no provider yet, so a failing binding surfaces at the first get
   * rather than at construction.
   */
  public StationRepositoryImpl_Factory(
      Provider<StationApiService> apiServiceProvider,
      Provider<StationMapper> stationMapperProvider,
      Provider<CageMapper> cageMapperProvider,
      Provider<StationDao> stationDaoProvider,
      Provider<CageDao> cageDaoProvider,
      Provider<AccountMgr> accountMgrProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.stationMapperProvider = stationMapperProvider;
    this.cageMapperProvider = cageMapperProvider;
    this.stationDaoProvider = stationDaoProvider;
    this.cageDaoProvider = cageDaoProvider;
    this.accountMgrProvider = accountMgrProvider;
    this.connectivityProvider = connectivityProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the eight providers one after another in declaration order; an exception from any of
   * them propagates and stops the build.
   */
  @Override
  public StationRepositoryImpl get() {
    return newInstance(
        apiServiceProvider.get(),
        stationMapperProvider.get(),
        cageMapperProvider.get(),
        stationDaoProvider.get(),
        cageDaoProvider.get(),
        accountMgrProvider.get(),
        connectivityProvider.get(),
        ioDispatcherProvider.get());
  }

  /**
   * Static form of the constructor with the same eight providers in the same order.
   */
  public static StationRepositoryImpl_Factory create(
      Provider<StationApiService> apiServiceProvider,
      Provider<StationMapper> stationMapperProvider,
      Provider<CageMapper> cageMapperProvider,
      Provider<StationDao> stationDaoProvider,
      Provider<CageDao> cageDaoProvider,
      Provider<AccountMgr> accountMgrProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StationRepositoryImpl_Factory(
        apiServiceProvider,
        stationMapperProvider,
        cageMapperProvider,
        stationDaoProvider,
        cageDaoProvider,
        accountMgrProvider,
        connectivityProvider,
        ioDispatcherProvider);
  }

  /**
   * Positional constructor call: the two DAOs and the two mappers are distinct types, but the
   * whole list still has to follow the repository constructor's parameter order.
   */
  public static StationRepositoryImpl newInstance(
      StationApiService apiService,
      StationMapper stationMapper,
      CageMapper cageMapper,
      StationDao stationDao,
      CageDao cageDao,
      AccountMgr accountMgr,
      ConnectivityProvider connectivityProvider,
      CoroutineDispatcher ioDispatcher) {
    return new StationRepositoryImpl(
        apiService,
        stationMapper,
        cageMapper,
        stationDao,
        cageDao,
        accountMgr,
        connectivityProvider,
        ioDispatcher);
  }
}

/*
 * Builds a DopParcelRepositoryImpl for Dagger from eight dependencies, each held as a javax.inject
 * Provider. A caller first obtains the factory through create or the constructor, then calls get.
 * get pulls one value from every provider in a fixed order and hands them to newInstance, which
 * calls the repository constructor. The factory keeps no state beyond the providers, so each get
 * call builds a new repository object; whether the dependencies themselves are shared depends on
 * what each provider returns.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.StationApiService;
import com.zalnotra.lopstation.database.dao.DopParcelDao;
import com.zalnotra.lopstation.mapper.DopDashboardMapper;
import com.zalnotra.lopstation.mapper.DopPagingParcelListMapper;
import com.zalnotra.lopstation.mapper.DopParcelListMapper;
import com.zalnotra.lopstation.util.FeatureToggle;
import com.zalnotra.lopstation.util.TimeProvider;
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DopParcelRepositoryImpl_Factory implements Factory<DopParcelRepositoryImpl> {
  /**
   * Providers are stored, not resolved, so no dependency is created until get is called; each
   * field pairs with one constructor argument of the repository.
   */
  private final Provider<StationApiService> apiServiceProvider;

  private final Provider<DopDashboardMapper> dopDashboardMapperProvider;

  private final Provider<DopParcelListMapper> dopParcelMapperProvider;

  private final Provider<DopPagingParcelListMapper> dopPagingParcelListMapperProvider;

  private final Provider<DopParcelDao> dopParcelDaoProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Stores the eight providers without calling any of them; the parameter order matches create and
   * the positional arguments that get passes on.
   */
  public DopParcelRepositoryImpl_Factory(
      Provider<StationApiService> apiServiceProvider,
      Provider<DopDashboardMapper> dopDashboardMapperProvider,
      Provider<DopParcelListMapper> dopParcelMapperProvider,
      Provider<DopPagingParcelListMapper> dopPagingParcelListMapperProvider,
      Provider<DopParcelDao> dopParcelDaoProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TimeProvider> timeProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dopDashboardMapperProvider = dopDashboardMapperProvider;
    this.dopParcelMapperProvider = dopParcelMapperProvider;
    this.dopPagingParcelListMapperProvider = dopPagingParcelListMapperProvider;
    this.dopParcelDaoProvider = dopParcelDaoProvider;
    this.connectivityProvider = connectivityProvider;
    this.timeProvider = timeProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Each call resolves all eight providers in field order and builds a new repository; if any
   * provider's get throws, the exception propagates and no repository is built.
   */
  @Override
  public DopParcelRepositoryImpl get() {
    return newInstance(
        apiServiceProvider.get(),
        dopDashboardMapperProvider.get(),
        dopParcelMapperProvider.get(),
        dopPagingParcelListMapperProvider.get(),
        dopParcelDaoProvider.get(),
        connectivityProvider.get(),
        timeProvider.get(),
        featureToggleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static DopParcelRepositoryImpl_Factory create(
      Provider<StationApiService> apiServiceProvider,
      Provider<DopDashboardMapper> dopDashboardMapperProvider,
      Provider<DopParcelListMapper> dopParcelMapperProvider,
      Provider<DopPagingParcelListMapper> dopPagingParcelListMapperProvider,
      Provider<DopParcelDao> dopParcelDaoProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TimeProvider> timeProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new DopParcelRepositoryImpl_Factory(
        apiServiceProvider,
        dopDashboardMapperProvider,
        dopParcelMapperProvider,
        dopPagingParcelListMapperProvider,
        dopParcelDaoProvider,
        connectivityProvider,
        timeProvider,
        featureToggleProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies, bypassing the providers;
   * arguments are passed positionally, so their order here must match the repository constructor's
   * parameter order.
   */
  public static DopParcelRepositoryImpl newInstance(
      StationApiService apiService,
      DopDashboardMapper dopDashboardMapper,
      DopParcelListMapper dopParcelMapper,
      DopPagingParcelListMapper dopPagingParcelListMapper,
      DopParcelDao dopParcelDao,
      ConnectivityProvider connectivityProvider,
      TimeProvider timeProvider,
      FeatureToggle featureToggle) {
    return new DopParcelRepositoryImpl(
        apiService,
        dopDashboardMapper,
        dopParcelMapper,
        dopPagingParcelListMapper,
        dopParcelDao,
        connectivityProvider,
        timeProvider,
        featureToggle);
  }
}

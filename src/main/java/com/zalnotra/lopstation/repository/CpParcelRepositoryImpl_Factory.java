/*
 * Assembles CpParcelRepositoryImpl for Dagger from sixteen dependencies: the StationApiService,
 * seven mappers, four DAOs, a SyncEventRepository, a ConnectivityProvider, a TimeProvider and a
 * coroutine dispatcher. The factory only holds a Provider for each one, and nothing is resolved
 * until get runs. get calls every Provider once, in field order, and passes the results to
 * newInstance. newInstance then calls the repository constructor with the same sixteen arguments
 * in the same order. create and the public constructor are interchangeable, and newInstance lets
 * code that already holds resolved objects skip the Providers entirely.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.StationApiService;
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao;
import com.zalnotra.lopstation.database.dao.CpParcelDao;
import com.zalnotra.lopstation.database.dao.CpPendingParcelDao;
import com.zalnotra.lopstation.database.dao.ParcelHandoverDao;
import com.zalnotra.lopstation.mapper.CpDashboardMapper;
import com.zalnotra.lopstation.mapper.CpPagingParcelListMapper;
import com.zalnotra.lopstation.mapper.CpParcelListMapper;
import com.zalnotra.lopstation.mapper.CpScannedParcelMapper;
import com.zalnotra.lopstation.mapper.CpScannedParcelsMapper;
import com.zalnotra.lopstation.mapper.Scan3PlParcelDataMapper;
import com.zalnotra.lopstation.mapper.TrackingNumbersMapper;
import com.zalnotra.lopstation.util.TimeProvider;
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CpParcelRepositoryImpl_Factory implements Factory<CpParcelRepositoryImpl> {
  private final Provider<StationApiService> apiServiceProvider;

  /**
   * Seven mapper providers follow, in the order the constructor expects; CpScannedParcelsMapper
   * and CpScannedParcelMapper differ by only one letter, so keep each one matched to the right
   * parameter when editing.
   */
  private final Provider<CpDashboardMapper> cpDashboardMapperProvider;

  private final Provider<CpParcelListMapper> cpParcelListMapperProvider;

  private final Provider<CpPagingParcelListMapper> cpPagingParcelListMapperProvider;

  private final Provider<TrackingNumbersMapper> trackingNumbersMapperProvider;

  private final Provider<CpScannedParcelsMapper> cpScannedParcelsMapperProvider;

  private final Provider<CpScannedParcelMapper> cpScannedParcelMapperProvider;

  private final Provider<Scan3PlParcelDataMapper> scan3PlParcelDataMapperProvider;

  /**
   * Four DAO providers follow, for handovers, parcels, pending parcels and collection tokens; get
   * resolves them together, in this order.
   */
  private final Provider<ParcelHandoverDao> parcelHandoverDaoProvider;

  private final Provider<CpParcelDao> cpParcelDaoProvider;

  private final Provider<CpPendingParcelDao> cpPendingParcelDaoProvider;

  private final Provider<CollectParcelTokenDao> collectParcelTokenDaoProvider;

  /**
   * The sync repository, connectivity provider, clock and dispatcher close the list; the
   * dispatcher is the last argument in all four signatures.
   */
  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * Named for I/O work, but any CoroutineDispatcher binding is accepted; the choice is made where
   * this Provider is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers: no dependency is created here, and none of the sixteen arguments is
   * checked for null, so a missing binding shows up as a NullPointerException on the first get.
   */
  public CpParcelRepositoryImpl_Factory(Provider<StationApiService> apiServiceProvider,
      Provider<CpDashboardMapper> cpDashboardMapperProvider,
      Provider<CpParcelListMapper> cpParcelListMapperProvider,
      Provider<CpPagingParcelListMapper> cpPagingParcelListMapperProvider,
      Provider<TrackingNumbersMapper> trackingNumbersMapperProvider,
      Provider<CpScannedParcelsMapper> cpScannedParcelsMapperProvider,
      Provider<CpScannedParcelMapper> cpScannedParcelMapperProvider,
      Provider<Scan3PlParcelDataMapper> scan3PlParcelDataMapperProvider,
      Provider<ParcelHandoverDao> parcelHandoverDaoProvider,
      Provider<CpParcelDao> cpParcelDaoProvider,
      Provider<CpPendingParcelDao> cpPendingParcelDaoProvider,
      Provider<CollectParcelTokenDao> collectParcelTokenDaoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<ConnectivityProvider> connectivityProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cpDashboardMapperProvider = cpDashboardMapperProvider;
    this.cpParcelListMapperProvider = cpParcelListMapperProvider;
    this.cpPagingParcelListMapperProvider = cpPagingParcelListMapperProvider;
    this.trackingNumbersMapperProvider = trackingNumbersMapperProvider;
    this.cpScannedParcelsMapperProvider = cpScannedParcelsMapperProvider;
    this.cpScannedParcelMapperProvider = cpScannedParcelMapperProvider;
    this.scan3PlParcelDataMapperProvider = scan3PlParcelDataMapperProvider;
    this.parcelHandoverDaoProvider = parcelHandoverDaoProvider;
    this.cpParcelDaoProvider = cpParcelDaoProvider;
    this.cpPendingParcelDaoProvider = cpPendingParcelDaoProvider;
    this.collectParcelTokenDaoProvider = collectParcelTokenDaoProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.connectivityProvider = connectivityProvider;
    this.timeProvider = timeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CpParcelRepositoryImpl get() {
    // Each call resolves all sixteen Providers left to right and returns a fresh repository; if
    // one Provider throws, the later ones are never asked and no repository is built. This factory
    // does no caching of its own.
    return newInstance(apiServiceProvider.get(), cpDashboardMapperProvider.get(), cpParcelListMapperProvider.get(), cpPagingParcelListMapperProvider.get(), trackingNumbersMapperProvider.get(), cpScannedParcelsMapperProvider.get(), cpScannedParcelMapperProvider.get(), scan3PlParcelDataMapperProvider.get(), parcelHandoverDaoProvider.get(), cpParcelDaoProvider.get(), cpPendingParcelDaoProvider.get(), collectParcelTokenDaoProvider.get(), syncEventRepositoryProvider.get(), connectivityProvider.get(), timeProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter list must stay identical in type and order
   * to the constructor's, since it forwards them one for one.
   */
  public static CpParcelRepositoryImpl_Factory create(Provider<StationApiService> apiServiceProvider,
      Provider<CpDashboardMapper> cpDashboardMapperProvider,
      Provider<CpParcelListMapper> cpParcelListMapperProvider,
      Provider<CpPagingParcelListMapper> cpPagingParcelListMapperProvider,
      Provider<TrackingNumbersMapper> trackingNumbersMapperProvider,
      Provider<CpScannedParcelsMapper> cpScannedParcelsMapperProvider,
      Provider<CpScannedParcelMapper> cpScannedParcelMapperProvider,
      Provider<Scan3PlParcelDataMapper> scan3PlParcelDataMapperProvider,
      Provider<ParcelHandoverDao> parcelHandoverDaoProvider,
      Provider<CpParcelDao> cpParcelDaoProvider,
      Provider<CpPendingParcelDao> cpPendingParcelDaoProvider,
      Provider<CollectParcelTokenDao> collectParcelTokenDaoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<ConnectivityProvider> connectivityProvider, Provider<TimeProvider> timeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CpParcelRepositoryImpl_Factory(apiServiceProvider, cpDashboardMapperProvider, cpParcelListMapperProvider, cpPagingParcelListMapperProvider, trackingNumbersMapperProvider, cpScannedParcelsMapperProvider, cpScannedParcelMapperProvider, scan3PlParcelDataMapperProvider, parcelHandoverDaoProvider, cpParcelDaoProvider, cpPendingParcelDaoProvider, collectParcelTokenDaoProvider, syncEventRepositoryProvider, connectivityProvider, timeProvider, ioDispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies and forwards them unchanged to the repository constructor.
   * It is the only place in this class that calls that constructor, so a new dependency must be
   * added here, in get, in create and in the factory constructor.
   */
  public static CpParcelRepositoryImpl newInstance(StationApiService apiService,
      CpDashboardMapper cpDashboardMapper, CpParcelListMapper cpParcelListMapper,
      CpPagingParcelListMapper cpPagingParcelListMapper,
      TrackingNumbersMapper trackingNumbersMapper,
      CpScannedParcelsMapper cpScannedParcelsMapper,
      CpScannedParcelMapper cpScannedParcelMapper, Scan3PlParcelDataMapper scan3PlParcelDataMapper,
      ParcelHandoverDao parcelHandoverDao, CpParcelDao cpParcelDao,
      CpPendingParcelDao cpPendingParcelDao, CollectParcelTokenDao collectParcelTokenDao, SyncEventRepository syncEventRepository,
      ConnectivityProvider connectivityProvider, TimeProvider timeProvider,
      CoroutineDispatcher ioDispatcher) {
    // Argument order defines the mapping: for example, the twelfth value, collectParcelTokenDao,
    // must land in the constructor's twelfth parameter.
    return new CpParcelRepositoryImpl(apiService, cpDashboardMapper, cpParcelListMapper, cpPagingParcelListMapper, trackingNumbersMapper, cpScannedParcelsMapper, cpScannedParcelMapper, scan3PlParcelDataMapper, parcelHandoverDao, cpParcelDao, cpPendingParcelDao, collectParcelTokenDao, syncEventRepository, connectivityProvider, timeProvider, ioDispatcher);
  }
}

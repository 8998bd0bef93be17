/*
 * Assembles CustomerCollectionRepositoryImpl for Dagger from nine dependencies: the
 * StationApiService, mappers for reject reasons and a customer's parcels, the CpParcel,
 * RejectReason and CollectParcelToken DAOs, a SyncEventRepository, a coroutine dispatcher and a
 * ConnectivityProvider. Each is held as a Provider and resolved only when get runs. newInstance
 * then forwards the resolved values to the constructor in the same order.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.StationApiService;
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao;
import com.zalnotra.lopstation.database.dao.CpParcelDao;
import com.zalnotra.lopstation.database.dao.RejectReasonDao;
import com.zalnotra.lopstation.mapper.ParcelsOfCustomerMapper;
import com.zalnotra.lopstation.mapper.RejectReasonMapper;
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CustomerCollectionRepositoryImpl_Factory implements Factory<CustomerCollectionRepositoryImpl> {
  private final Provider<StationApiService> apiServiceProvider;

  private final Provider<RejectReasonMapper> rejectReasonMapperProvider;

  private final Provider<ParcelsOfCustomerMapper> parcelsOfCustomerMapperProvider;

  private final Provider<CpParcelDao> cpParcelDaoProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  /**
   * Unlike in CpParcelRepositoryImpl_Factory, the dispatcher sits sixth here, between the sync
   * repository and the connectivity provider, so argument lists copied between the two factories
   * must be reordered.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Of the three DAOs, CpParcelDao is fourth, while RejectReasonDao and CollectParcelTokenDao come
   * last, after the connectivity provider; edits must keep this split order in all four
   * signatures.
   */
  private final Provider<RejectReasonDao> rejectReasonDaoProvider;

  private final Provider<CollectParcelTokenDao> collectParcelTokenDaoProvider;

  /**
   * Only records the nine Providers; nothing is resolved or null-checked here, so a bad binding
   * fails at the first get rather than at construction.
   */
  public CustomerCollectionRepositoryImpl_Factory(Provider<StationApiService> apiServiceProvider,
      Provider<RejectReasonMapper> rejectReasonMapperProvider,
      Provider<ParcelsOfCustomerMapper> parcelsOfCustomerMapperProvider,
      Provider<CpParcelDao> cpParcelDaoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<RejectReasonDao> rejectReasonDaoProvider,
      Provider<CollectParcelTokenDao> collectParcelTokenDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.rejectReasonMapperProvider = rejectReasonMapperProvider;
    this.parcelsOfCustomerMapperProvider = parcelsOfCustomerMapperProvider;
    this.cpParcelDaoProvider = cpParcelDaoProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.connectivityProvider = connectivityProvider;
    this.rejectReasonDaoProvider = rejectReasonDaoProvider;
    this.collectParcelTokenDaoProvider = collectParcelTokenDaoProvider;
  }

  @Override
  public CustomerCollectionRepositoryImpl get() {
    // Resolves all nine Providers left to right on each call, from the API service to the token
    // DAO, and builds a new repository every time; an exception from any Provider stops the build
    // before the later ones are asked.
    return newInstance(apiServiceProvider.get(), rejectReasonMapperProvider.get(), parcelsOfCustomerMapperProvider.get(), cpParcelDaoProvider.get(), syncEventRepositoryProvider.get(), ioDispatcherProvider.get(), connectivityProvider.get(), rejectReasonDaoProvider.get(), collectParcelTokenDaoProvider.get());
  }

  public static CustomerCollectionRepositoryImpl_Factory create(
      Provider<StationApiService> apiServiceProvider,
      Provider<RejectReasonMapper> rejectReasonMapperProvider,
      Provider<ParcelsOfCustomerMapper> parcelsOfCustomerMapperProvider,
      Provider<CpParcelDao> cpParcelDaoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<RejectReasonDao> rejectReasonDaoProvider,
      Provider<CollectParcelTokenDao> collectParcelTokenDaoProvider) {
    // Static form of the constructor, taking the same nine Providers in the same order.
    return new CustomerCollectionRepositoryImpl_Factory(apiServiceProvider, rejectReasonMapperProvider, parcelsOfCustomerMapperProvider, cpParcelDaoProvider, syncEventRepositoryProvider, ioDispatcherProvider, connectivityProvider, rejectReasonDaoProvider, collectParcelTokenDaoProvider);
  }

  public static CustomerCollectionRepositoryImpl newInstance(StationApiService apiService,
      RejectReasonMapper rejectReasonMapper, ParcelsOfCustomerMapper parcelsOfCustomerMapper,
      CpParcelDao cpParcelDao, SyncEventRepository syncEventRepository,
      CoroutineDispatcher ioDispatcher, ConnectivityProvider connectivityProvider,
      RejectReasonDao rejectReasonDao, CollectParcelTokenDao collectParcelTokenDao) {
    // Passes the resolved values straight through; for example, the ninth argument,
    // collectParcelTokenDao, must match the constructor's ninth parameter, and this is the only
    // call to that constructor in the class.
    return new CustomerCollectionRepositoryImpl(apiService, rejectReasonMapper, parcelsOfCustomerMapper, cpParcelDao, syncEventRepository, ioDispatcher, connectivityProvider, rejectReasonDao, collectParcelTokenDao);
  }
}

/*
 * Supplies ParcelInfoRepositoryImpl instances to Dagger from providers of the station API service
 * and two parcel-list mappers, one for Dop lists and one for Cp lists. get resolves the three
 * providers and passes them to newInstance, which calls the repository constructor, so each get
 * yields a new repository.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.StationApiService;
import com.zalnotra.lopstation.mapper.CpParcelListMapper;
import com.zalnotra.lopstation.mapper.DopParcelListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParcelInfoRepositoryImpl_Factory implements Factory<ParcelInfoRepositoryImpl> {
  private final Provider<StationApiService> apiServiceProvider;

  /**
   * The two mapper providers have distinct types, so Dagger binds them separately even though both
   * map parcel lists; the order they are passed in still has to match the constructor.
   */
  private final Provider<DopParcelListMapper> dopParcelListMapperProvider;

  private final Provider<CpParcelListMapper> cpParcelListMapperProvider;

  public ParcelInfoRepositoryImpl_Factory(
      Provider<StationApiService> apiServiceProvider,
      Provider<DopParcelListMapper> dopParcelListMapperProvider,
      Provider<CpParcelListMapper> cpParcelListMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dopParcelListMapperProvider = dopParcelListMapperProvider;
    this.cpParcelListMapperProvider = cpParcelListMapperProvider;
  }

  /**
   * Resolves the API service first, then the Dop and Cp mappers.
   */
  @Override
  public ParcelInfoRepositoryImpl get() {
    return newInstance(
        apiServiceProvider.get(),
        dopParcelListMapperProvider.get(),
        cpParcelListMapperProvider.get());
  }

  public static ParcelInfoRepositoryImpl_Factory create(
      Provider<StationApiService> apiServiceProvider,
      Provider<DopParcelListMapper> dopParcelListMapperProvider,
      Provider<CpParcelListMapper> cpParcelListMapperProvider) {
    return new ParcelInfoRepositoryImpl_Factory(
        apiServiceProvider, dopParcelListMapperProvider, cpParcelListMapperProvider);
  }

  public static ParcelInfoRepositoryImpl newInstance(
      StationApiService apiService,
      DopParcelListMapper dopParcelListMapper,
      CpParcelListMapper cpParcelListMapper) {
    return new ParcelInfoRepositoryImpl(apiService, dopParcelListMapper, cpParcelListMapper);
  }
}

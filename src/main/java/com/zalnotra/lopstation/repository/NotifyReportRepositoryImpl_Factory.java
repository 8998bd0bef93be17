/*
 * Supplies NotifyReportRepositoryImpl instances to Dagger from a single StationApiService
 * provider; get resolves it and newInstance wraps the result in a new repository on every call.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.StationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotifyReportRepositoryImpl_Factory implements Factory<NotifyReportRepositoryImpl> {
  private final Provider<StationApiService> apiServiceProvider;

  public NotifyReportRepositoryImpl_Factory(Provider<StationApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call resolves the provider once and constructs a new repository.
   */
  @Override
  public NotifyReportRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NotifyReportRepositoryImpl_Factory create(
      Provider<StationApiService> apiServiceProvider) {
    return new NotifyReportRepositoryImpl_Factory(apiServiceProvider);
  }

  public static NotifyReportRepositoryImpl newInstance(StationApiService apiService) {
    return new NotifyReportRepositoryImpl(apiService);
  }
}

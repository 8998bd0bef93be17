/*
 * Dagger factory that builds CpParcelsViewModel from a GetCpParcelsUseCase provider; get resolves
 * the provider and passes the result to newInstance, the only place here that calls the
 * constructor.
 */
package com.zalnotra.lopstation.feature.cp.allparcels.viewmodel;

import com.zalnotra.lopstation.feature.cp.allparcels.usecase.GetCpParcelsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CpParcelsViewModel_Factory implements Factory<CpParcelsViewModel> {
  private final Provider<GetCpParcelsUseCase> getCpParcelsProvider;

  public CpParcelsViewModel_Factory(Provider<GetCpParcelsUseCase> getCpParcelsProvider) {
    this.getCpParcelsProvider = getCpParcelsProvider;
  }

  @Override
  public CpParcelsViewModel get() {
    return newInstance(getCpParcelsProvider.get());
  }

  public static CpParcelsViewModel_Factory create(
      Provider<GetCpParcelsUseCase> getCpParcelsProvider) {
    return new CpParcelsViewModel_Factory(getCpParcelsProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the use case; get also routes
   * through here.
   */
  public static CpParcelsViewModel newInstance(GetCpParcelsUseCase getCpParcels) {
    return new CpParcelsViewModel(getCpParcels);
  }
}

/*
 * Dagger factory that builds CpConfirmInboundViewModel from four providers: loading scanned
 * parcels and unscanning a parcel come from the inboundscanner use cases, finishing the inbound
 * comes from this feature's own use case, and the fourth supplies a TimeProvider. create stores
 * the providers, get resolves them, and newInstance calls the constructor.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound;

import com.zalnotra.lopstation.feature.cp.confirminbound.usecase.FinishCpInboundUseCase;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.LoadCpScannedParcelsUseCase;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.UnscanCpParcelUseCase;
import com.zalnotra.lopstation.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CpConfirmInboundViewModel_Factory implements Factory<CpConfirmInboundViewModel> {
  private final Provider<LoadCpScannedParcelsUseCase> loadCpScannedParcelsProvider;

  private final Provider<UnscanCpParcelUseCase> unscanCpParcelsProvider;

  private final Provider<FinishCpInboundUseCase> finishCpInboundProvider;

  /**
   * This field holds a Provider of TimeProvider, so get must call get on it to reach the actual
   * time source.
   */
  private final Provider<TimeProvider> timeProvider;

  public CpConfirmInboundViewModel_Factory(
      Provider<LoadCpScannedParcelsUseCase> loadCpScannedParcelsProvider,
      Provider<UnscanCpParcelUseCase> unscanCpParcelsProvider,
      Provider<FinishCpInboundUseCase> finishCpInboundProvider,
      Provider<TimeProvider> timeProvider) {
    this.loadCpScannedParcelsProvider = loadCpScannedParcelsProvider;
    this.unscanCpParcelsProvider = unscanCpParcelsProvider;
    this.finishCpInboundProvider = finishCpInboundProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * Resolves all four providers on every call, in the constructor's parameter order, so each call
   * yields a fresh ViewModel.
   */
  @Override
  public CpConfirmInboundViewModel get() {
    return newInstance(loadCpScannedParcelsProvider.get(), unscanCpParcelsProvider.get(), finishCpInboundProvider.get(), timeProvider.get());
  }

  public static CpConfirmInboundViewModel_Factory create(
      Provider<LoadCpScannedParcelsUseCase> loadCpScannedParcelsProvider,
      Provider<UnscanCpParcelUseCase> unscanCpParcelsProvider,
      Provider<FinishCpInboundUseCase> finishCpInboundProvider,
      Provider<TimeProvider> timeProvider) {
    return new CpConfirmInboundViewModel_Factory(loadCpScannedParcelsProvider, unscanCpParcelsProvider, finishCpInboundProvider, timeProvider);
  }

  /**
   * Keeps the constructor's order of load, unscan, finish, time; the three use cases and
   * TimeProvider have distinct types, so a swapped argument fails to compile.
   */
  public static CpConfirmInboundViewModel newInstance(
      LoadCpScannedParcelsUseCase loadCpScannedParcels, UnscanCpParcelUseCase unscanCpParcels,
      FinishCpInboundUseCase finishCpInbound, TimeProvider timeProvider) {
    return new CpConfirmInboundViewModel(loadCpScannedParcels, unscanCpParcels, finishCpInbound, timeProvider);
  }
}

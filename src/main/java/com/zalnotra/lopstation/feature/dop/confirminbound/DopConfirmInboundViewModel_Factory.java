/*
 * Creates DopConfirmInboundViewModel instances for Dagger from three use cases: loading scanned
 * parcels, unscanning a parcel and finishing the inbound. get resolves each provider and hands the
 * results to newInstance, which invokes the constructor with them in that fixed order.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound;

import com.zalnotra.lopstation.feature.dop.confirminbound.usecase.FinishDopInboundUseCase;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.LoadDopScannedParcelsUseCase;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.UnscanDopParcelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DopConfirmInboundViewModel_Factory implements Factory<DopConfirmInboundViewModel> {
  // Kept as providers rather than instances, so none of the use cases is resolved until get is
  // called.
  private final Provider<LoadDopScannedParcelsUseCase> loadDopScannedParcelsProvider;

  private final Provider<UnscanDopParcelUseCase> unscanDopParcelsProvider;

  private final Provider<FinishDopInboundUseCase> finishDopInboundProvider;

  public DopConfirmInboundViewModel_Factory(
      Provider<LoadDopScannedParcelsUseCase> loadDopScannedParcelsProvider,
      Provider<UnscanDopParcelUseCase> unscanDopParcelsProvider,
      Provider<FinishDopInboundUseCase> finishDopInboundProvider) {
    this.loadDopScannedParcelsProvider = loadDopScannedParcelsProvider;
    this.unscanDopParcelsProvider = unscanDopParcelsProvider;
    this.finishDopInboundProvider = finishDopInboundProvider;
  }

  @Override
  public DopConfirmInboundViewModel get() {
    // Resolves the providers left to right and builds a new view model on every call. The argument
    // order must match the constructor's parameter order.
    return newInstance(loadDopScannedParcelsProvider.get(), unscanDopParcelsProvider.get(), finishDopInboundProvider.get());
  }

  public static DopConfirmInboundViewModel_Factory create(
      Provider<LoadDopScannedParcelsUseCase> loadDopScannedParcelsProvider,
      Provider<UnscanDopParcelUseCase> unscanDopParcelsProvider,
      Provider<FinishDopInboundUseCase> finishDopInboundProvider) {
    return new DopConfirmInboundViewModel_Factory(loadDopScannedParcelsProvider, unscanDopParcelsProvider, finishDopInboundProvider);
  }

  // Static path that skips providers. Callers pass the three use cases directly, in load, unscan,
  // finish order.
  public static DopConfirmInboundViewModel newInstance(
      LoadDopScannedParcelsUseCase loadDopScannedParcelsUseCase,
      UnscanDopParcelUseCase unScanDopParcelUseCase, FinishDopInboundUseCase finishDopInboundUseCase) {
    return new DopConfirmInboundViewModel(loadDopScannedParcelsUseCase, unScanDopParcelUseCase, finishDopInboundUseCase);
  }
}

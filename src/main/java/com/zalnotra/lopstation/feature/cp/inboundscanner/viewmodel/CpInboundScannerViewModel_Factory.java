/*
 * Supplies CpInboundScannerViewModel with its four use cases: loading scanned parcels, scanning a
 * parcel, unscanning one, and searching parcels to inbound. The four providers are held in fields.
 * get() resolves them in constructor order and passes them to newInstance, which calls the view
 * model constructor. create() is a static alias for the constructor.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel;

import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.LoadCpScannedParcelsUseCase;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.ScanCpParcelUseCase;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.SearchCpParcelsToInboundUseCase;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.UnscanCpParcelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CpInboundScannerViewModel_Factory implements Factory<CpInboundScannerViewModel> {
  /**
   * Providers are kept rather than instances, so each get() resolves its dependencies according to
   * their own scopes.
   */
  private final Provider<LoadCpScannedParcelsUseCase> loadCpScannedParcelsProvider;

  private final Provider<ScanCpParcelUseCase> scanCpParcelProvider;

  private final Provider<UnscanCpParcelUseCase> unscanCpParcelProvider;

  private final Provider<SearchCpParcelsToInboundUseCase> searchCpParcelsToInboundProvider;

  public CpInboundScannerViewModel_Factory(
      Provider<LoadCpScannedParcelsUseCase> loadCpScannedParcelsProvider,
      Provider<ScanCpParcelUseCase> scanCpParcelProvider,
      Provider<UnscanCpParcelUseCase> unscanCpParcelProvider,
      Provider<SearchCpParcelsToInboundUseCase> searchCpParcelsToInboundProvider) {
    this.loadCpScannedParcelsProvider = loadCpScannedParcelsProvider;
    this.scanCpParcelProvider = scanCpParcelProvider;
    this.unscanCpParcelProvider = unscanCpParcelProvider;
    this.searchCpParcelsToInboundProvider = searchCpParcelsToInboundProvider;
  }

  @Override
  public CpInboundScannerViewModel get() {
    // Each provider is resolved once per call, in the order newInstance takes them: load, scan,
    // unscan, search. Each call therefore yields a separate view model.
    return newInstance(loadCpScannedParcelsProvider.get(), scanCpParcelProvider.get(), unscanCpParcelProvider.get(), searchCpParcelsToInboundProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static CpInboundScannerViewModel_Factory create(
      Provider<LoadCpScannedParcelsUseCase> loadCpScannedParcelsProvider,
      Provider<ScanCpParcelUseCase> scanCpParcelProvider,
      Provider<UnscanCpParcelUseCase> unscanCpParcelProvider,
      Provider<SearchCpParcelsToInboundUseCase> searchCpParcelsToInboundProvider) {
    return new CpInboundScannerViewModel_Factory(loadCpScannedParcelsProvider, scanCpParcelProvider, unscanCpParcelProvider, searchCpParcelsToInboundProvider);
  }

  /**
   * Builds the view model directly from already-resolved use cases, bypassing the providers.
   */
  public static CpInboundScannerViewModel newInstance(
      LoadCpScannedParcelsUseCase loadCpScannedParcels, ScanCpParcelUseCase scanCpParcel,
      UnscanCpParcelUseCase unscanCpParcel,
      SearchCpParcelsToInboundUseCase searchCpParcelsToInbound) {
    return new CpInboundScannerViewModel(loadCpScannedParcels, scanCpParcel, unscanCpParcel, searchCpParcelsToInbound);
  }
}

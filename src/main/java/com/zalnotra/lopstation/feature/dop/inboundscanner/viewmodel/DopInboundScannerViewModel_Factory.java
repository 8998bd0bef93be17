/*
 * Builds DopInboundScannerViewModel objects for Dagger from six providers: four use cases, the
 * parcel repository and the feature toggle. The constructor and create() only store the providers
 * and resolve none of them. Each get() call asks every provider for a value and hands the six
 * results to newInstance, which passes them to the view model constructor in the same order.
 * Because resolution is deferred until get(), no dependency is requested before a view model is
 * actually needed, and whether two view models share a dependency is decided by the scoping of its
 * provider.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel;

import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.LoadDopScannedParcelsUseCase;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.ScanDopParcelUseCase;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.SearchDopParcelsUseCase;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.UnscanDopParcelUseCase;
import com.zalnotra.lopstation.repository.DopParcelRepository;
import com.zalnotra.lopstation.util.FeatureToggle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DopInboundScannerViewModel_Factory implements Factory<DopInboundScannerViewModel> {
  private final Provider<LoadDopScannedParcelsUseCase> loadDopScannedParcelsProvider;

  private final Provider<ScanDopParcelUseCase> scanDopParcelProvider;

  private final Provider<UnscanDopParcelUseCase> unscanDopParcelProvider;

  private final Provider<SearchDopParcelsUseCase> searchDopParcelsProvider;

  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public DopInboundScannerViewModel_Factory(
      Provider<LoadDopScannedParcelsUseCase> loadDopScannedParcelsProvider,
      Provider<ScanDopParcelUseCase> scanDopParcelProvider,
      Provider<UnscanDopParcelUseCase> unscanDopParcelProvider,
      Provider<SearchDopParcelsUseCase> searchDopParcelsProvider,
      Provider<DopParcelRepository> dopParcelRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.loadDopScannedParcelsProvider = loadDopScannedParcelsProvider;
    this.scanDopParcelProvider = scanDopParcelProvider;
    this.unscanDopParcelProvider = unscanDopParcelProvider;
    this.searchDopParcelsProvider = searchDopParcelsProvider;
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Resolves the providers left to right in field order, so a provider that throws stops
   * construction before any later provider is touched; every call returns a distinct view model
   * because newInstance always uses new.
   */
  @Override
  public DopInboundScannerViewModel get() {
    return newInstance(loadDopScannedParcelsProvider.get(), scanDopParcelProvider.get(), unscanDopParcelProvider.get(), searchDopParcelsProvider.get(), dopParcelRepositoryProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no checks, so a null provider only
   * fails later, when get() calls it.
   */
  public static DopInboundScannerViewModel_Factory create(
      Provider<LoadDopScannedParcelsUseCase> loadDopScannedParcelsProvider,
      Provider<ScanDopParcelUseCase> scanDopParcelProvider,
      Provider<UnscanDopParcelUseCase> unscanDopParcelProvider,
      Provider<SearchDopParcelsUseCase> searchDopParcelsProvider,
      Provider<DopParcelRepository> dopParcelRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new DopInboundScannerViewModel_Factory(loadDopScannedParcelsProvider, scanDopParcelProvider, unscanDopParcelProvider, searchDopParcelsProvider, dopParcelRepositoryProvider, featureToggleProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, bypassing the providers; the
   * arguments are forwarded positionally, so their order must keep matching the view model
   * constructor.
   */
  public static DopInboundScannerViewModel newInstance(LoadDopScannedParcelsUseCase loadScannedParcelsUseCase,
      ScanDopParcelUseCase scanDopParcelUseCase, UnscanDopParcelUseCase unscanDopParcelUseCase,
      SearchDopParcelsUseCase searchDopParcelsUseCase, DopParcelRepository dopParcelRepository,
      FeatureToggle featureToggle) {
    return new DopInboundScannerViewModel(loadScannedParcelsUseCase, scanDopParcelUseCase, unscanDopParcelUseCase, searchDopParcelsUseCase, dopParcelRepository, featureToggle);
  }
}

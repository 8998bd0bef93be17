/*
 * Builds the 3PL handover scanner view model for Dagger. It holds one provider for each of the
 * four use cases the view model needs. On each request, get pulls a value from every provider and
 * passes the four results to newInstance. create only wraps the providers into a factory, and
 * newInstance holds the one constructor call that both paths use.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel;

import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Scan3PlParcelUseCase;
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.SearchCpParcelsToHandoverUseCase;
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Unscan3PlParcelUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Handover3PlScannerViewModel_Factory implements Factory<Handover3PlScannerViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get call asks them again. Whether
   * that yields new or shared use case objects depends on how each provider is bound.
   */
  private final Provider<SearchCpParcelsToHandoverUseCase> searchCpParcelsToHandoverProvider;

  private final Provider<Scan3PlParcelUseCase> scan3PlParcelProvider;

  private final Provider<Unscan3PlParcelUseCase> unscan3PlParcelsProvider;

  private final Provider<MarkParcelUseCase> markParcelsUseCaseProvider;

  public Handover3PlScannerViewModel_Factory(
      Provider<SearchCpParcelsToHandoverUseCase> searchCpParcelsToHandoverProvider,
      Provider<Scan3PlParcelUseCase> scan3PlParcelProvider,
      Provider<Unscan3PlParcelUseCase> unscan3PlParcelsProvider,
      Provider<MarkParcelUseCase> markParcelsUseCaseProvider) {
    this.searchCpParcelsToHandoverProvider = searchCpParcelsToHandoverProvider;
    this.scan3PlParcelProvider = scan3PlParcelProvider;
    this.unscan3PlParcelsProvider = unscan3PlParcelsProvider;
    this.markParcelsUseCaseProvider = markParcelsUseCaseProvider;
  }

  @Override
  public Handover3PlScannerViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order search,
    // scan, unscan, mark. A provider that throws stops construction before the later ones are
    // asked.
    return newInstance(searchCpParcelsToHandoverProvider.get(), scan3PlParcelProvider.get(), unscan3PlParcelsProvider.get(), markParcelsUseCaseProvider.get());
  }

  public static Handover3PlScannerViewModel_Factory create(
      Provider<SearchCpParcelsToHandoverUseCase> searchCpParcelsToHandoverProvider,
      Provider<Scan3PlParcelUseCase> scan3PlParcelProvider,
      Provider<Unscan3PlParcelUseCase> unscan3PlParcelsProvider,
      Provider<MarkParcelUseCase> markParcelsUseCaseProvider) {
    return new Handover3PlScannerViewModel_Factory(searchCpParcelsToHandoverProvider, scan3PlParcelProvider, unscan3PlParcelsProvider, markParcelsUseCaseProvider);
  }

  /**
   * Builds the view model from use case instances already in hand, with no provider involved.
   */
  public static Handover3PlScannerViewModel newInstance(
      SearchCpParcelsToHandoverUseCase searchCpParcelsToHandoverUseCase,
      Scan3PlParcelUseCase scan3PlParcelUseCase,
      Unscan3PlParcelUseCase unscan3PlParcelUseCase, MarkParcelUseCase markParcelUseCase) {
    return new Handover3PlScannerViewModel(searchCpParcelsToHandoverUseCase, scan3PlParcelUseCase, unscan3PlParcelUseCase, markParcelUseCase);
  }
}

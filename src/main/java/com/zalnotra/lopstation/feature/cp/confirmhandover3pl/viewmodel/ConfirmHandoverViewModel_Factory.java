/*
 * Dagger factory that builds ConfirmHandoverViewModel from a ConfirmHandoverUseCase provider and
 * an Unscan3PlParcelUseCase provider from the handover3pl package; get resolves both and hands
 * them to newInstance.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel;

import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase.ConfirmHandoverUseCase;
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Unscan3PlParcelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmHandoverViewModel_Factory implements Factory<ConfirmHandoverViewModel> {
  private final Provider<ConfirmHandoverUseCase> confirmHandoverProvider;

  private final Provider<Unscan3PlParcelUseCase> unscan3PlParcelsProvider;

  public ConfirmHandoverViewModel_Factory(
      Provider<ConfirmHandoverUseCase> confirmHandoverProvider,
      Provider<Unscan3PlParcelUseCase> unscan3PlParcelsProvider) {
    this.confirmHandoverProvider = confirmHandoverProvider;
    this.unscan3PlParcelsProvider = unscan3PlParcelsProvider;
  }

  /**
   * Each call resolves both providers and yields a new ViewModel; the constructor only stores the
   * providers, so neither is resolved until the first call to get.
   */
  @Override
  public ConfirmHandoverViewModel get() {
    return newInstance(confirmHandoverProvider.get(), unscan3PlParcelsProvider.get());
  }

  public static ConfirmHandoverViewModel_Factory create(
      Provider<ConfirmHandoverUseCase> confirmHandoverProvider,
      Provider<Unscan3PlParcelUseCase> unscan3PlParcelsProvider) {
    return new ConfirmHandoverViewModel_Factory(confirmHandoverProvider, unscan3PlParcelsProvider);
  }

  /**
   * Parameters follow the ViewModel constructor order, with the confirm use case first and the
   * unscan use case second.
   */
  public static ConfirmHandoverViewModel newInstance(ConfirmHandoverUseCase confirmHandover,
      Unscan3PlParcelUseCase unscan3PlParcels) {
    return new ConfirmHandoverViewModel(confirmHandover, unscan3PlParcels);
  }
}

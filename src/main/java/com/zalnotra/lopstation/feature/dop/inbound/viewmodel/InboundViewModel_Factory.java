/*
 * Builds an InboundViewModel for Dagger from a GetCagesUseCase provider and a
 * LoadPendingCpParcelsUseCase provider. Only the providers are stored, so get resolves both use
 * cases on every call and returns a new view model. create and the constructor are equivalent ways
 * to obtain the factory.
 */
package com.zalnotra.lopstation.feature.dop.inbound.viewmodel;

import com.zalnotra.lopstation.feature.dop.inbound.usecase.LoadPendingCpParcelsUseCase;
import com.zalnotra.lopstation.usecase.GetCagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InboundViewModel_Factory implements Factory<InboundViewModel> {
  private final Provider<GetCagesUseCase> getCagesUseCaseProvider;

  private final Provider<LoadPendingCpParcelsUseCase> loadPendingCpParcelsUseCaseProvider;

  public InboundViewModel_Factory(Provider<GetCagesUseCase> getCagesUseCaseProvider,
      Provider<LoadPendingCpParcelsUseCase> loadPendingCpParcelsUseCaseProvider) {
    this.getCagesUseCaseProvider = getCagesUseCaseProvider;
    this.loadPendingCpParcelsUseCaseProvider = loadPendingCpParcelsUseCaseProvider;
  }

  @Override
  public InboundViewModel get() {
    // The cages use case is resolved before the pending-parcels use case, matching the parameter
    // order of InboundViewModel's constructor.
    return newInstance(getCagesUseCaseProvider.get(), loadPendingCpParcelsUseCaseProvider.get());
  }

  public static InboundViewModel_Factory create(Provider<GetCagesUseCase> getCagesUseCaseProvider,
      Provider<LoadPendingCpParcelsUseCase> loadPendingCpParcelsUseCaseProvider) {
    return new InboundViewModel_Factory(getCagesUseCaseProvider, loadPendingCpParcelsUseCaseProvider);
  }

  /**
   * Lets code that already holds both use cases construct the view model without going through any
   * provider.
   */
  public static InboundViewModel newInstance(GetCagesUseCase getCagesUseCase,
      LoadPendingCpParcelsUseCase loadPendingCpParcelsUseCase) {
    return new InboundViewModel(getCagesUseCase, loadPendingCpParcelsUseCase);
  }
}

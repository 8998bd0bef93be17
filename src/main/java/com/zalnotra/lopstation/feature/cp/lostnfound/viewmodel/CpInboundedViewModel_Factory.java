/*
 * Supplies CpInboundedViewModel instances to Dagger by combining three providers: one for the
 * inbounded-parcels use case, one for MarkParcelUseCase and one for SyncEventsUseCase. The
 * constructor and create store the providers unresolved. Only get resolves them, and it forwards
 * the three values to newInstance, which calls the view model constructor. No result is cached, so
 * every get makes a new view model.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetInboundedCpParcelsUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;
import com.zalnotra.lopstation.usecase.SyncEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CpInboundedViewModel_Factory implements Factory<CpInboundedViewModel> {
  private final Provider<GetInboundedCpParcelsUseCase> getInboundedCpParcelsUseCaseProvider;

  private final Provider<MarkParcelUseCase> markParcelUseCaseProvider;

  private final Provider<SyncEventsUseCase> syncEventsUseCaseProvider;

  public CpInboundedViewModel_Factory(
      Provider<GetInboundedCpParcelsUseCase> getInboundedCpParcelsUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    this.getInboundedCpParcelsUseCaseProvider = getInboundedCpParcelsUseCaseProvider;
    this.markParcelUseCaseProvider = markParcelUseCaseProvider;
    this.syncEventsUseCaseProvider = syncEventsUseCaseProvider;
  }

  @Override
  public CpInboundedViewModel get() {
    // Java evaluates these provider calls left to right, so the use case is resolved first. Their
    // order must match the parameter positions of newInstance.
    return newInstance(getInboundedCpParcelsUseCaseProvider.get(), markParcelUseCaseProvider.get(), syncEventsUseCaseProvider.get());
  }

  public static CpInboundedViewModel_Factory create(
      Provider<GetInboundedCpParcelsUseCase> getInboundedCpParcelsUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    return new CpInboundedViewModel_Factory(getInboundedCpParcelsUseCaseProvider, markParcelUseCaseProvider, syncEventsUseCaseProvider);
  }

  /**
   * Callers that already hold all three dependencies can build the view model here directly, with
   * no providers involved.
   */
  public static CpInboundedViewModel newInstance(
      GetInboundedCpParcelsUseCase getInboundedCpParcelsUseCase,
      MarkParcelUseCase markParcelUseCase, SyncEventsUseCase syncEventsUseCase) {
    return new CpInboundedViewModel(getInboundedCpParcelsUseCase, markParcelUseCase, syncEventsUseCase);
  }
}

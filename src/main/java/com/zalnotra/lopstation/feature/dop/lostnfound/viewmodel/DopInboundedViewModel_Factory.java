/*
 * Builds DopInboundedViewModel for Dagger from three providers: the inbounded parcel query,
 * MarkParcelUseCase and SyncEventsUseCase. The last two come from shared packages and are also
 * taken by the lost and search view model factories. Providers are stored without being resolved;
 * get() resolves all three in field order and passes them to newInstance, which calls the view
 * model constructor positionally.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetInboundedDopParcelsUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;
import com.zalnotra.lopstation.usecase.SyncEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DopInboundedViewModel_Factory implements Factory<DopInboundedViewModel> {
  private final Provider<GetInboundedDopParcelsUseCase> getInboundedDopParcelsUseCaseProvider;

  private final Provider<MarkParcelUseCase> markParcelUseCaseProvider;

  private final Provider<SyncEventsUseCase> syncEventsUseCaseProvider;

  public DopInboundedViewModel_Factory(
      Provider<GetInboundedDopParcelsUseCase> getInboundedDopParcelsUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    this.getInboundedDopParcelsUseCaseProvider = getInboundedDopParcelsUseCaseProvider;
    this.markParcelUseCaseProvider = markParcelUseCaseProvider;
    this.syncEventsUseCaseProvider = syncEventsUseCaseProvider;
  }

  /**
   * A provider that throws aborts construction before later providers are resolved; each
   * successful call yields a distinct view model object.
   */
  @Override
  public DopInboundedViewModel get() {
    return newInstance(getInboundedDopParcelsUseCaseProvider.get(), markParcelUseCaseProvider.get(), syncEventsUseCaseProvider.get());
  }

  public static DopInboundedViewModel_Factory create(
      Provider<GetInboundedDopParcelsUseCase> getInboundedDopParcelsUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    return new DopInboundedViewModel_Factory(getInboundedDopParcelsUseCaseProvider, markParcelUseCaseProvider, syncEventsUseCaseProvider);
  }

  /**
   * Parameters are forwarded in order to the constructor, so reordering them here or there without
   * the other breaks construction or, for same-typed parameters, silently swaps them.
   */
  public static DopInboundedViewModel newInstance(
      GetInboundedDopParcelsUseCase getInboundedDopParcelsUseCase,
      MarkParcelUseCase markParcelUseCase, SyncEventsUseCase syncEventsUseCase) {
    return new DopInboundedViewModel(getInboundedDopParcelsUseCase, markParcelUseCase, syncEventsUseCase);
  }
}

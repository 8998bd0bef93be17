/*
 * Builds DopLostViewModel for Dagger from providers of GetLostDopParcelsUseCase, MarkParcelUseCase
 * and SyncEventsUseCase. The constructor and create() only keep the providers; get() resolves each
 * one once, left to right, and newInstance passes the three results positionally to the view model
 * constructor.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetLostDopParcelsUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;
import com.zalnotra.lopstation.usecase.SyncEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DopLostViewModel_Factory implements Factory<DopLostViewModel> {
  private final Provider<GetLostDopParcelsUseCase> getLostDopParcelUseCaseProvider;

  private final Provider<MarkParcelUseCase> markParcelUseCaseProvider;

  private final Provider<SyncEventsUseCase> syncEventsUseCaseProvider;

  public DopLostViewModel_Factory(
      Provider<GetLostDopParcelsUseCase> getLostDopParcelUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    this.getLostDopParcelUseCaseProvider = getLostDopParcelUseCaseProvider;
    this.markParcelUseCaseProvider = markParcelUseCaseProvider;
    this.syncEventsUseCaseProvider = syncEventsUseCaseProvider;
  }

  /**
   * Every call returns a new view model object; whether the use cases inside are shared depends on
   * the scoping of their providers.
   */
  @Override
  public DopLostViewModel get() {
    return newInstance(getLostDopParcelUseCaseProvider.get(), markParcelUseCaseProvider.get(), syncEventsUseCaseProvider.get());
  }

  public static DopLostViewModel_Factory create(
      Provider<GetLostDopParcelsUseCase> getLostDopParcelUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    return new DopLostViewModel_Factory(getLostDopParcelUseCaseProvider, markParcelUseCaseProvider, syncEventsUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already have the three use cases; argument order must
   * match the view model constructor.
   */
  public static DopLostViewModel newInstance(GetLostDopParcelsUseCase getLostDopParcelUseCase,
      MarkParcelUseCase markParcelUseCase, SyncEventsUseCase syncEventsUseCase) {
    return new DopLostViewModel(getLostDopParcelUseCase, markParcelUseCase, syncEventsUseCase);
  }
}

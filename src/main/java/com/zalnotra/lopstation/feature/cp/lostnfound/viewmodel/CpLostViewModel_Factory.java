/*
 * Creates CpLostViewModel objects for Dagger from three providers, covering the lost-parcels use
 * case, MarkParcelUseCase and SyncEventsUseCase. The factory only stores the providers. Each get
 * call resolves all three afresh and routes them through newInstance into the view model
 * constructor, so two get calls produce two separate view models that share whatever the providers
 * hand back.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetLostCpParcelsUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;
import com.zalnotra.lopstation.usecase.SyncEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CpLostViewModel_Factory implements Factory<CpLostViewModel> {
  private final Provider<GetLostCpParcelsUseCase> getLostCpParcelUseCaseProvider;

  private final Provider<MarkParcelUseCase> markParcelUseCaseProvider;

  private final Provider<SyncEventsUseCase> syncEventsUseCaseProvider;

  public CpLostViewModel_Factory(
      Provider<GetLostCpParcelsUseCase> getLostCpParcelUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    this.getLostCpParcelUseCaseProvider = getLostCpParcelUseCaseProvider;
    this.markParcelUseCaseProvider = markParcelUseCaseProvider;
    this.syncEventsUseCaseProvider = syncEventsUseCaseProvider;
  }

  @Override
  public CpLostViewModel get() {
    // The arguments are resolved in written order: lost-parcels use case, mark, then sync. Each
    // must line up with the matching newInstance parameter.
    return newInstance(getLostCpParcelUseCaseProvider.get(), markParcelUseCaseProvider.get(), syncEventsUseCaseProvider.get());
  }

  public static CpLostViewModel_Factory create(
      Provider<GetLostCpParcelsUseCase> getLostCpParcelUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    return new CpLostViewModel_Factory(getLostCpParcelUseCaseProvider, markParcelUseCaseProvider, syncEventsUseCaseProvider);
  }

  /**
   * This is the single construction path that get also uses, so a change to the view model
   * constructor needs matching arguments here.
   */
  public static CpLostViewModel newInstance(GetLostCpParcelsUseCase getLostCpParcelUseCase,
      MarkParcelUseCase markParcelUseCase, SyncEventsUseCase syncEventsUseCase) {
    return new CpLostViewModel(getLostCpParcelUseCase, markParcelUseCase, syncEventsUseCase);
  }
}

/*
 * Dagger factory that builds SupportViewModel from a tickets use case and a ticket-count use case,
 * each reached through a Provider that is fixed when the factory is constructed.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel;

import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketCountUseCase;
import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<GetTicketsUseCase> getTicketsUseCaseProvider;

  private final Provider<GetTicketCountUseCase> getTicketCountUseCaseProvider;

  public SupportViewModel_Factory(Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTicketCountUseCase> getTicketCountUseCaseProvider) {
    this.getTicketsUseCaseProvider = getTicketsUseCaseProvider;
    this.getTicketCountUseCaseProvider = getTicketCountUseCaseProvider;
  }

  @Override
  public SupportViewModel get() {
    // Both providers are asked again on every call, tickets first and then count, and the results
    // go straight to the constructor, so each get() yields a new view model.
    return newInstance(getTicketsUseCaseProvider.get(), getTicketCountUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared singleton, because each factory holds
   * the providers it was given.
   */
  public static SupportViewModel_Factory create(
      Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTicketCountUseCase> getTicketCountUseCaseProvider) {
    return new SupportViewModel_Factory(getTicketsUseCaseProvider, getTicketCountUseCaseProvider);
  }

  /**
   * Builds the view model from objects the caller already has, without using any provider.
   */
  public static SupportViewModel newInstance(GetTicketsUseCase getTicketsUseCase,
      GetTicketCountUseCase getTicketCountUseCase) {
    return new SupportViewModel(getTicketsUseCase, getTicketCountUseCase);
  }
}

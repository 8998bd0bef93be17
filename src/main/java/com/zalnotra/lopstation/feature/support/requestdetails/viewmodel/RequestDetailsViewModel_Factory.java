/*
 * Builds RequestDetailsViewModel for Dagger from two providers, one for GetTicketDetailsUseCase
 * and one for MarkTicketAsResolvedUseCase. Each get resolves both providers and hands the results
 * to newInstance, which calls the view model constructor. create only wraps the providers in a new
 * factory. newInstance lets callers that already hold both use cases build the view model without
 * providers.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.viewmodel;

import com.zalnotra.lopstation.feature.support.requestdetails.usecase.GetTicketDetailsUseCase;
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.MarkTicketAsResolvedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestDetailsViewModel_Factory implements Factory<RequestDetailsViewModel> {
  /**
   * Holds the source of the details use case, which is the constructor's first argument.
   */
  private final Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider;

  /**
   * Holds the source of the resolve use case, which is the constructor's second argument.
   */
  private final Provider<MarkTicketAsResolvedUseCase> markTicketAsResolvedUseCaseProvider;

  public RequestDetailsViewModel_Factory(
      Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider,
      Provider<MarkTicketAsResolvedUseCase> markTicketAsResolvedUseCaseProvider) {
    this.getTicketDetailsUseCaseProvider = getTicketDetailsUseCaseProvider;
    this.markTicketAsResolvedUseCaseProvider = markTicketAsResolvedUseCaseProvider;
  }

  @Override
  public RequestDetailsViewModel get() {
    // The order of the arguments must match newInstance and the constructor: the details use case
    // first, then the resolve use case. Both are the same kind of provider, so swapping them would
    // only fail on the type check if the two use case types differ.
    return newInstance(getTicketDetailsUseCaseProvider.get(), markTicketAsResolvedUseCaseProvider.get());
  }

  public static RequestDetailsViewModel_Factory create(
      Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider,
      Provider<MarkTicketAsResolvedUseCase> markTicketAsResolvedUseCaseProvider) {
    return new RequestDetailsViewModel_Factory(getTicketDetailsUseCaseProvider, markTicketAsResolvedUseCaseProvider);
  }

  public static RequestDetailsViewModel newInstance(
      GetTicketDetailsUseCase getTicketDetailsUseCase,
      MarkTicketAsResolvedUseCase markTicketAsResolvedUseCase) {
    return new RequestDetailsViewModel(getTicketDetailsUseCase, markTicketAsResolvedUseCase);
  }
}

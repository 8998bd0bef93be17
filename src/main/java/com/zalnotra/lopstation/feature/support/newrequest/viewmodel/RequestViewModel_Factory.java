/*
 * Builds RequestViewModel instances for Dagger from two providers, one for GetMasterDataUseCase
 * and one for CreateTicketUseCase. Each get call pulls one object from each provider and passes
 * them to newInstance, which calls the constructor. The static create method only wraps the two
 * providers in a new factory. Callers that already hold both use cases can call newInstance
 * directly and skip the providers.
 */
package com.zalnotra.lopstation.feature.support.newrequest.viewmodel;

import com.zalnotra.lopstation.feature.support.newrequest.usecase.CreateTicketUseCase;
import com.zalnotra.lopstation.feature.support.newrequest.usecase.GetMasterDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestViewModel_Factory implements Factory<RequestViewModel> {
  private final Provider<GetMasterDataUseCase> getMasterDataUseCaseProvider;

  private final Provider<CreateTicketUseCase> createTicketUseCaseProvider;

  public RequestViewModel_Factory(Provider<GetMasterDataUseCase> getMasterDataUseCaseProvider,
      Provider<CreateTicketUseCase> createTicketUseCaseProvider) {
    this.getMasterDataUseCaseProvider = getMasterDataUseCaseProvider;
    this.createTicketUseCaseProvider = createTicketUseCaseProvider;
  }

  @Override
  public RequestViewModel get() {
    // Both providers are asked again on every call, so the view model is always new. Whether the
    // two use cases are shared or fresh depends on how those providers are scoped.
    return newInstance(getMasterDataUseCaseProvider.get(), createTicketUseCaseProvider.get());
  }

  public static RequestViewModel_Factory create(
      Provider<GetMasterDataUseCase> getMasterDataUseCaseProvider,
      Provider<CreateTicketUseCase> createTicketUseCaseProvider) {
    return new RequestViewModel_Factory(getMasterDataUseCaseProvider, createTicketUseCaseProvider);
  }

  public static RequestViewModel newInstance(GetMasterDataUseCase getMasterDataUseCase,
      CreateTicketUseCase createTicketUseCase) {
    return new RequestViewModel(getMasterDataUseCase, createTicketUseCase);
  }
}

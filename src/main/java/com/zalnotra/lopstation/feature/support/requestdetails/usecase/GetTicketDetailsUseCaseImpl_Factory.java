/*
 * Creates GetTicketDetailsUseCaseImpl for Dagger from a TicketRepository provider. get fetches a
 * repository from the provider and passes it to newInstance, which calls the constructor. create
 * is a static shorthand for building the factory, and newInstance also serves callers that already
 * hold a repository.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.usecase;

import com.zalnotra.lopstation.repository.TicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTicketDetailsUseCaseImpl_Factory implements Factory<GetTicketDetailsUseCaseImpl> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetTicketDetailsUseCaseImpl_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetTicketDetailsUseCaseImpl get() {
    // A new use case object is built on every call, while the repository may be shared, depending
    // on the provider's scope.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetTicketDetailsUseCaseImpl_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetTicketDetailsUseCaseImpl_Factory(ticketRepositoryProvider);
  }

  public static GetTicketDetailsUseCaseImpl newInstance(TicketRepository ticketRepository) {
    return new GetTicketDetailsUseCaseImpl(ticketRepository);
  }
}

/*
 * Creates MarkTicketAsResolvedUseCaseImpl for Dagger from a TicketRepository provider. get
 * resolves a repository and hands it to newInstance, which calls the constructor. create is a
 * static way to build the factory, and newInstance lets callers holding a repository build the use
 * case without a provider.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.usecase;

import com.zalnotra.lopstation.repository.TicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarkTicketAsResolvedUseCaseImpl_Factory implements Factory<MarkTicketAsResolvedUseCaseImpl> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public MarkTicketAsResolvedUseCaseImpl_Factory(
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public MarkTicketAsResolvedUseCaseImpl get() {
    // Each call yields a new use case object, while the repository may be a shared instance,
    // depending on the provider's scope.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static MarkTicketAsResolvedUseCaseImpl_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new MarkTicketAsResolvedUseCaseImpl_Factory(ticketRepositoryProvider);
  }

  public static MarkTicketAsResolvedUseCaseImpl newInstance(TicketRepository ticketRepository) {
    return new MarkTicketAsResolvedUseCaseImpl(ticketRepository);
  }
}

/*
 * Creates GetTicketCountUseCaseImpl for Dagger from a TicketRepository provider and a TimeProvider
 * provider. get resolves the repository first, then the time source, and passes both to
 * newInstance, which calls the constructor. create is a static way to build the factory.
 * newInstance serves callers that already hold both objects.
 */
package com.zalnotra.lopstation.feature.support.requestlist.usecase;

import com.zalnotra.lopstation.repository.TicketRepository;
import com.zalnotra.lopstation.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTicketCountUseCaseImpl_Factory implements Factory<GetTicketCountUseCaseImpl> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  /**
   * This field is a Provider of TimeProvider, so calling get on it returns a TimeProvider object
   * and not a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  public GetTicketCountUseCaseImpl_Factory(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GetTicketCountUseCaseImpl get() {
    // Every call builds a new use case. The repository and time source are shared or fresh
    // according to their providers' scopes.
    return newInstance(ticketRepositoryProvider.get(), timeProvider.get());
  }

  public static GetTicketCountUseCaseImpl_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider, Provider<TimeProvider> timeProvider) {
    return new GetTicketCountUseCaseImpl_Factory(ticketRepositoryProvider, timeProvider);
  }

  public static GetTicketCountUseCaseImpl newInstance(TicketRepository ticketRepository,
      TimeProvider timeProvider) {
    return new GetTicketCountUseCaseImpl(ticketRepository, timeProvider);
  }
}

/*
 * Dagger factory for GetMasterDataUseCaseImpl that holds one TicketRepository provider and builds
 * a new use case from it on every get() call. It also offers the static create() and newInstance()
 * paths.
 */
package com.zalnotra.lopstation.feature.support.newrequest.usecase;

import com.zalnotra.lopstation.repository.TicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMasterDataUseCaseImpl_Factory implements Factory<GetMasterDataUseCaseImpl> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetMasterDataUseCaseImpl_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetMasterDataUseCaseImpl get() {
    // Only the repository comes from the provider; the use case object itself is new each time
    // through newInstance.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetMasterDataUseCaseImpl_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetMasterDataUseCaseImpl_Factory(ticketRepositoryProvider);
  }

  public static GetMasterDataUseCaseImpl newInstance(TicketRepository ticketRepository) {
    return new GetMasterDataUseCaseImpl(ticketRepository);
  }
}

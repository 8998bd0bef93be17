/*
 * Dagger factory that assembles CreateTicketUseCaseImpl from a TicketRepository and an
 * OssRepository. It keeps both providers from construction. On each get(), it takes one value from
 * each provider and passes them to newInstance, which calls the use case constructor.
 */
package com.zalnotra.lopstation.feature.support.newrequest.usecase;

import com.zalnotra.lopstation.repository.OssRepository;
import com.zalnotra.lopstation.repository.TicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTicketUseCaseImpl_Factory implements Factory<CreateTicketUseCaseImpl> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<OssRepository> ossRepositoryProvider;

  public CreateTicketUseCaseImpl_Factory(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<OssRepository> ossRepositoryProvider) {
    // The providers are kept, not resolved, so dependencies are looked up only when an instance is
    // requested.
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ossRepositoryProvider = ossRepositoryProvider;
  }

  @Override
  public CreateTicketUseCaseImpl get() {
    // TicketRepository is requested before OssRepository because Java evaluates arguments left to
    // right. A new use case is built on every call.
    return newInstance(ticketRepositoryProvider.get(), ossRepositoryProvider.get());
  }

  public static CreateTicketUseCaseImpl_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<OssRepository> ossRepositoryProvider) {
    return new CreateTicketUseCaseImpl_Factory(ticketRepositoryProvider, ossRepositoryProvider);
  }

  public static CreateTicketUseCaseImpl newInstance(TicketRepository ticketRepository,
      OssRepository ossRepository) {
    return new CreateTicketUseCaseImpl(ticketRepository, ossRepository);
  }
}

/*
 * Supplies TicketRepositoryImpl instances to Dagger from providers of a ChatApiService and four
 * mappers for ticket lists, ticket counts, single tickets and issues. create or the constructor
 * stores the providers. get resolves all five and passes them to newInstance, which calls the
 * repository constructor, so every get builds a new repository.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.ChatApiService;
import com.zalnotra.lopstation.mapper.IssueMapper;
import com.zalnotra.lopstation.mapper.TicketCountMapper;
import com.zalnotra.lopstation.mapper.TicketListMapper;
import com.zalnotra.lopstation.mapper.TicketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TicketRepositoryImpl_Factory implements Factory<TicketRepositoryImpl> {
  /**
   * Although named apiServiceProvider, this provider yields a ChatApiService, not the
   * StationApiService used by the station and parcel factories.
   */
  private final Provider<ChatApiService> apiServiceProvider;

  private final Provider<TicketListMapper> ticketListMapperProvider;

  private final Provider<TicketCountMapper> ticketCountMapperProvider;

  private final Provider<TicketMapper> ticketMapperProvider;

  private final Provider<IssueMapper> issueMapperProvider;

  /**
   * Stores the five providers unresolved; their order matches create and get.
   */
  public TicketRepositoryImpl_Factory(
      Provider<ChatApiService> apiServiceProvider,
      Provider<TicketListMapper> ticketListMapperProvider,
      Provider<TicketCountMapper> ticketCountMapperProvider,
      Provider<TicketMapper> ticketMapperProvider,
      Provider<IssueMapper> issueMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ticketListMapperProvider = ticketListMapperProvider;
    this.ticketCountMapperProvider = ticketCountMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
    this.issueMapperProvider = issueMapperProvider;
  }

  /**
   * Resolves the API service first, then the list, count, ticket and issue mappers, and builds a
   * fresh repository.
   */
  @Override
  public TicketRepositoryImpl get() {
    return newInstance(
        apiServiceProvider.get(),
        ticketListMapperProvider.get(),
        ticketCountMapperProvider.get(),
        ticketMapperProvider.get(),
        issueMapperProvider.get());
  }

  public static TicketRepositoryImpl_Factory create(
      Provider<ChatApiService> apiServiceProvider,
      Provider<TicketListMapper> ticketListMapperProvider,
      Provider<TicketCountMapper> ticketCountMapperProvider,
      Provider<TicketMapper> ticketMapperProvider,
      Provider<IssueMapper> issueMapperProvider) {
    return new TicketRepositoryImpl_Factory(
        apiServiceProvider,
        ticketListMapperProvider,
        ticketCountMapperProvider,
        ticketMapperProvider,
        issueMapperProvider);
  }

  /**
   * Arguments pass positionally, so their order must follow TicketRepositoryImpl's constructor.
   */
  public static TicketRepositoryImpl newInstance(
      ChatApiService apiService,
      TicketListMapper ticketListMapper,
      TicketCountMapper ticketCountMapper,
      TicketMapper ticketMapper,
      IssueMapper issueMapper) {
    return new TicketRepositoryImpl(
        apiService, ticketListMapper, ticketCountMapper, ticketMapper, issueMapper);
  }
}

/*
 * Assembles SyncEventsUseCaseImpl objects for Dagger from nine providers. These are the sync event
 * repository; six feature use cases, ConfirmHandover, MarkParcel, FinishCpInbound, ConfirmCollect,
 * FailCollection and ScanCpParcel; and connectivity and time sources. Each get resolves all nine
 * in a fixed order and passes them to newInstance, which builds a new use case. An exception from
 * any provider stops construction before the use case exists.
 */
package com.zalnotra.lopstation.usecase;

import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectUseCase;
import com.zalnotra.lopstation.feature.collect.fail.usecase.FailCollectionUseCase;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase.ConfirmHandoverUseCase;
import com.zalnotra.lopstation.feature.cp.confirminbound.usecase.FinishCpInboundUseCase;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.ScanCpParcelUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;
import com.zalnotra.lopstation.repository.SyncEventRepository;
import com.zalnotra.lopstation.util.TimeProvider;
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncEventsUseCaseImpl_Factory implements Factory<SyncEventsUseCaseImpl> {
  // The fields keep the same order as the constructor parameters and the newInstance arguments,
  // and get relies on that positional order.
  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<ConfirmHandoverUseCase> confirmHandoverProvider;

  private final Provider<MarkParcelUseCase> markParcelUseCaseProvider;

  private final Provider<FinishCpInboundUseCase> finishCpInboundProvider;

  private final Provider<ConfirmCollectUseCase> confirmCollectProvider;

  private final Provider<FailCollectionUseCase> failCollectProvider;

  private final Provider<ScanCpParcelUseCase> scanCpParcelProvider;

  // These two fields are Providers of a ConnectivityProvider and a TimeProvider rather than the
  // services themselves; get calls them to obtain the instances.
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<TimeProvider> timeProvider;

  public SyncEventsUseCaseImpl_Factory(
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<ConfirmHandoverUseCase> confirmHandoverProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<FinishCpInboundUseCase> finishCpInboundProvider,
      Provider<ConfirmCollectUseCase> confirmCollectProvider,
      Provider<FailCollectionUseCase> failCollectProvider,
      Provider<ScanCpParcelUseCase> scanCpParcelProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<TimeProvider> timeProvider) {
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.confirmHandoverProvider = confirmHandoverProvider;
    this.markParcelUseCaseProvider = markParcelUseCaseProvider;
    this.finishCpInboundProvider = finishCpInboundProvider;
    this.confirmCollectProvider = confirmCollectProvider;
    this.failCollectProvider = failCollectProvider;
    this.scanCpParcelProvider = scanCpParcelProvider;
    this.connectivityProvider = connectivityProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SyncEventsUseCaseImpl get() {
    // Resolves every provider on each call, left to right in constructor order. Each new
    // SyncEventsUseCaseImpl therefore receives fresh or shared dependencies according to each
    // provider's scope, and an exception from one provider skips the ones after it.
    return newInstance(syncEventRepositoryProvider.get(), confirmHandoverProvider.get(), markParcelUseCaseProvider.get(), finishCpInboundProvider.get(), confirmCollectProvider.get(), failCollectProvider.get(), scanCpParcelProvider.get(), connectivityProvider.get(), timeProvider.get());
  }

  // Only wraps the nine providers in a new factory; none of them is called until get.
  public static SyncEventsUseCaseImpl_Factory create(
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<ConfirmHandoverUseCase> confirmHandoverProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<FinishCpInboundUseCase> finishCpInboundProvider,
      Provider<ConfirmCollectUseCase> confirmCollectProvider,
      Provider<FailCollectionUseCase> failCollectProvider,
      Provider<ScanCpParcelUseCase> scanCpParcelProvider,
      Provider<ConnectivityProvider> connectivityProvider, Provider<TimeProvider> timeProvider) {
    return new SyncEventsUseCaseImpl_Factory(syncEventRepositoryProvider, confirmHandoverProvider, markParcelUseCaseProvider, finishCpInboundProvider, confirmCollectProvider, failCollectProvider, scanCpParcelProvider, connectivityProvider, timeProvider);
  }

  public static SyncEventsUseCaseImpl newInstance(SyncEventRepository syncEventRepository,
      ConfirmHandoverUseCase confirmHandoverUseCase, MarkParcelUseCase markParcelUseCase,
      FinishCpInboundUseCase finishCpInboundUseCase, ConfirmCollectUseCase confirmCollectUseCase,
      FailCollectionUseCase failCollectionUseCase, ScanCpParcelUseCase scanCpParcelUseCase,
      ConnectivityProvider connectivityProvider, TimeProvider timeProvider) {
    // All nine parameter types differ, so swapping two arguments here would be caught at compile
    // time unless one type extends another.
    return new SyncEventsUseCaseImpl(syncEventRepository, confirmHandoverUseCase, markParcelUseCase, finishCpInboundUseCase, confirmCollectUseCase, failCollectionUseCase, scanCpParcelUseCase, connectivityProvider, timeProvider);
  }
}

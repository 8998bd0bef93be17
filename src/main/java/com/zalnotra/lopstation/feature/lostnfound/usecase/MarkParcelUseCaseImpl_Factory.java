/*
 * Creates MarkParcelUseCaseImpl objects for Dagger from five providers: the DOP and CP parcel
 * repositories, the sync event repository, connectivity and time. The constructor only stores the
 * providers. Each get call pulls one value from each provider and passes all five, in constructor
 * order, to newInstance, which runs the use case's constructor. create is the static way to build
 * the factory, and newInstance can be called directly with ready objects.
 */
package com.zalnotra.lopstation.feature.lostnfound.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;
import com.zalnotra.lopstation.repository.DopParcelRepository;
import com.zalnotra.lopstation.repository.SyncEventRepository;
import com.zalnotra.lopstation.util.TimeProvider;
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarkParcelUseCaseImpl_Factory implements Factory<MarkParcelUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * No provider is read here, so building the factory resolves nothing. Each dependency is looked
   * up only when get runs.
   */
  public MarkParcelUseCaseImpl_Factory(Provider<DopParcelRepository> dopParcelRepositoryProvider,
      Provider<CpParcelRepository> cpParcelRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<ConnectivityProvider> connectivityProvider, Provider<TimeProvider> timeProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.connectivityProvider = connectivityProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MarkParcelUseCaseImpl get() {
    // All five providers are read on every call, so a fresh use case shares a repository or
    // provider instance with earlier ones only if that dependency's binding is scoped. A swap of
    // arguments would not compile, since all five parameter types differ.
    return newInstance(dopParcelRepositoryProvider.get(), cpParcelRepositoryProvider.get(), syncEventRepositoryProvider.get(), connectivityProvider.get(), timeProvider.get());
  }

  public static MarkParcelUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider,
      Provider<CpParcelRepository> cpParcelRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<ConnectivityProvider> connectivityProvider, Provider<TimeProvider> timeProvider) {
    return new MarkParcelUseCaseImpl_Factory(dopParcelRepositoryProvider, cpParcelRepositoryProvider, syncEventRepositoryProvider, connectivityProvider, timeProvider);
  }

  public static MarkParcelUseCaseImpl newInstance(DopParcelRepository dopParcelRepository,
      CpParcelRepository cpParcelRepository, SyncEventRepository syncEventRepository,
      ConnectivityProvider connectivityProvider, TimeProvider timeProvider) {
    // All five arguments go straight to the use case constructor, and this method does not check
    // them for null.
    return new MarkParcelUseCaseImpl(dopParcelRepository, cpParcelRepository, syncEventRepository, connectivityProvider, timeProvider);
  }
}

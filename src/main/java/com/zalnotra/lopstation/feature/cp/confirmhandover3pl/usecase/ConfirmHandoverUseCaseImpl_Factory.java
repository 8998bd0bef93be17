/*
 * Dagger factory that builds ConfirmHandoverUseCaseImpl from providers of CpParcelRepository,
 * OssRepository, SyncEventRepository and ConnectivityProvider. The constructor only stores the
 * four providers, get resolves all of them on each call, and newInstance passes the results to the
 * use case constructor in a fixed order.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;
import com.zalnotra.lopstation.repository.OssRepository;
import com.zalnotra.lopstation.repository.SyncEventRepository;
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmHandoverUseCaseImpl_Factory implements Factory<ConfirmHandoverUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  private final Provider<OssRepository> ossRepositoryProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it still holds a Provider of
   * ConnectivityProvider and not the connectivity provider itself.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  public ConfirmHandoverUseCaseImpl_Factory(Provider<CpParcelRepository> cpParcelRepositoryProvider,
      Provider<OssRepository> ossRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
    this.ossRepositoryProvider = ossRepositoryProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Resolves each provider once per call in declaration order, so each call builds a new use case
   * from whatever instances those providers supply.
   */
  @Override
  public ConfirmHandoverUseCaseImpl get() {
    return newInstance(cpParcelRepositoryProvider.get(), ossRepositoryProvider.get(), syncEventRepositoryProvider.get(), connectivityProvider.get());
  }

  public static ConfirmHandoverUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider,
      Provider<OssRepository> ossRepositoryProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new ConfirmHandoverUseCaseImpl_Factory(cpParcelRepositoryProvider, ossRepositoryProvider, syncEventRepositoryProvider, connectivityProvider);
  }

  /**
   * The argument order must match the ConfirmHandoverUseCaseImpl constructor; because all four
   * parameters have distinct types, a swapped argument fails to compile instead of passing the
   * wrong value.
   */
  public static ConfirmHandoverUseCaseImpl newInstance(CpParcelRepository cpParcelRepository,
      OssRepository ossRepository, SyncEventRepository syncEventRepository,
      ConnectivityProvider connectivityProvider) {
    return new ConfirmHandoverUseCaseImpl(cpParcelRepository, ossRepository, syncEventRepository, connectivityProvider);
  }
}

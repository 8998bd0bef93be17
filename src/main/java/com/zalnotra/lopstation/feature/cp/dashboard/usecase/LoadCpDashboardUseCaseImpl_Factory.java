/*
 * Builds LoadCpDashboardUseCaseImpl for Dagger from an AccountRepository and a CpParcelRepository,
 * each held behind its own Provider. create stores both providers, get resolves them on every
 * call, and newInstance passes them to the constructor, account repository first.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.usecase;

import com.zalnotra.lopstation.repository.AccountRepository;
import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadCpDashboardUseCaseImpl_Factory implements Factory<LoadCpDashboardUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public LoadCpDashboardUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public LoadCpDashboardUseCaseImpl get() {
    // Both providers are resolved on each call, so every get returns a new use case built with
    // current repository instances.
    return newInstance(accountRepositoryProvider.get(), cpParcelRepositoryProvider.get());
  }

  public static LoadCpDashboardUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new LoadCpDashboardUseCaseImpl_Factory(accountRepositoryProvider, cpParcelRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the use case without a
   * factory.
   */
  public static LoadCpDashboardUseCaseImpl newInstance(AccountRepository accountRepository,
      CpParcelRepository cpParcelRepository) {
    return new LoadCpDashboardUseCaseImpl(accountRepository, cpParcelRepository);
  }
}

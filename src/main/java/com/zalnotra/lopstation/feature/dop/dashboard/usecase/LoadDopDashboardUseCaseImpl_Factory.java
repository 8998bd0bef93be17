/*
 * Builds LoadDopDashboardUseCaseImpl for Dagger from an AccountRepository and a
 * DopParcelRepository. Both are held as providers. get resolves them and passes them to
 * newInstance, which calls the implementation's constructor.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.usecase;

import com.zalnotra.lopstation.repository.AccountRepository;
import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDopDashboardUseCaseImpl_Factory implements Factory<LoadDopDashboardUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public LoadDopDashboardUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  @Override
  public LoadDopDashboardUseCaseImpl get() {
    // Resolves the account repository before the parcel repository and builds a new use case on
    // each call. The argument order mirrors the constructor.
    return newInstance(accountRepositoryProvider.get(), dopParcelRepositoryProvider.get());
  }

  public static LoadDopDashboardUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new LoadDopDashboardUseCaseImpl_Factory(accountRepositoryProvider, dopParcelRepositoryProvider);
  }

  // Static wrapper for callers that already hold both repositories, passed in account then parcel
  // order.
  public static LoadDopDashboardUseCaseImpl newInstance(AccountRepository accountRepository,
      DopParcelRepository dopParcelRepository) {
    return new LoadDopDashboardUseCaseImpl(accountRepository, dopParcelRepository);
  }
}

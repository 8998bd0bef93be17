/*
 * Supplies LogoutUseCaseImpl objects wired to an AccountRepository that is obtained from the held
 * provider at each request.
 */
package com.zalnotra.lopstation.feature.home.usecase;

import com.zalnotra.lopstation.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public LogoutUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // A new LogoutUseCaseImpl is built on every call; whether the repository is shared between
    // them depends on its binding's scope.
    return newInstance(accountRepositoryProvider.get());
  }

  // Wraps the provider without resolving it, so no repository is created until get() runs.
  public static LogoutUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LogoutUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static LogoutUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new LogoutUseCaseImpl(accountRepository);
  }
}

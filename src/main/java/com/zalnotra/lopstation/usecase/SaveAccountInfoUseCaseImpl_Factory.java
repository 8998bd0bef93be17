/*
 * Produces SaveAccountInfoUseCaseImpl objects for Dagger by pairing an AccountRepository with
 * StationSharedPrefs. The constructor and create just keep both providers. get resolves them in
 * that order on every call and hands the results to newInstance, which returns a new use case each
 * time. newInstance can be used directly when both dependencies are already at hand.
 */
package com.zalnotra.lopstation.usecase;

import com.zalnotra.lopstation.database.StationSharedPrefs;
import com.zalnotra.lopstation.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveAccountInfoUseCaseImpl_Factory implements Factory<SaveAccountInfoUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<StationSharedPrefs> sharedPrefsProvider;

  public SaveAccountInfoUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StationSharedPrefs> sharedPrefsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SaveAccountInfoUseCaseImpl get() {
    // Both providers are resolved on every call, so the preferences and the repository are only as
    // shared as their provider scopes make them.
    return newInstance(accountRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static SaveAccountInfoUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StationSharedPrefs> sharedPrefsProvider) {
    return new SaveAccountInfoUseCaseImpl_Factory(accountRepositoryProvider, sharedPrefsProvider);
  }

  public static SaveAccountInfoUseCaseImpl newInstance(AccountRepository accountRepository,
      StationSharedPrefs sharedPrefs) {
    return new SaveAccountInfoUseCaseImpl(accountRepository, sharedPrefs);
  }
}

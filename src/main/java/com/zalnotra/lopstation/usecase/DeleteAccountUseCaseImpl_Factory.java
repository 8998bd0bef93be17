/*
 * Creates DeleteAccountUseCaseImpl objects for the dependency graph from an account repository
 * provider and an account preferences provider. create only stores the providers without reading
 * them. Each get call then reads both providers and hands the values to newInstance, so every
 * request builds a new use case.
 */
package com.zalnotra.lopstation.usecase;

import com.zalnotra.lopstation.database.AccountPreferences;
import com.zalnotra.lopstation.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and neither dependency needs a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountUseCaseImpl_Factory implements Factory<DeleteAccountUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private DeleteAccountUseCaseImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public DeleteAccountUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), accountPreferencesProvider.get());
  }

  public static DeleteAccountUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new DeleteAccountUseCaseImpl_Factory(repositoryProvider, accountPreferencesProvider);
  }

  /**
   * Builds from ready objects, bypassing providers; get also routes through here.
   */
  public static DeleteAccountUseCaseImpl newInstance(AccountRepository repository,
      AccountPreferences accountPreferences) {
    return new DeleteAccountUseCaseImpl(repository, accountPreferences);
  }
}

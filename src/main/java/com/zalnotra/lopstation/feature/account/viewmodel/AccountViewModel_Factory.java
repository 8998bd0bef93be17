/*
 * A Dagger factory that builds AccountViewModel from an AccountMgr, AccountPreferences and
 * DeleteAccountUseCase, each read from its provider. The binding has no scope, so every get
 * creates a new view model; its lifetime is left to the ViewModel store. newInstance is the bare
 * constructor call that get delegates to.
 */
package com.zalnotra.lopstation.feature.account.viewmodel;

import com.zalnotra.lopstation.core.account.AccountMgr;
import com.zalnotra.lopstation.database.AccountPreferences;
import com.zalnotra.lopstation.usecase.DeleteAccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  // These are stored as providers rather than values, so no dependency is resolved until get is
  // called.
  private final Provider<AccountMgr> accountMgrProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  private AccountViewModel_Factory(Provider<AccountMgr> accountMgrProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider) {
    this.accountMgrProvider = accountMgrProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.deleteAccountProvider = deleteAccountProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each provider is read afresh per call, in constructor order: accountMgr, then
    // accountPreferences, then deleteAccount.
    return newInstance(accountMgrProvider.get(), accountPreferencesProvider.get(), deleteAccountProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountMgr> accountMgrProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider) {
    return new AccountViewModel_Factory(accountMgrProvider, accountPreferencesProvider, deleteAccountProvider);
  }

  // The arguments are passed straight to the constructor with no null checks.
  public static AccountViewModel newInstance(AccountMgr accountMgr,
      AccountPreferences accountPreferences, DeleteAccountUseCase deleteAccount) {
    return new AccountViewModel(accountMgr, accountPreferences, deleteAccount);
  }
}

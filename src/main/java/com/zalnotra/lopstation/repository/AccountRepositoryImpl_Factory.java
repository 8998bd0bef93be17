/*
 * Builds AccountRepositoryImpl for Dagger from an AccountMgr, an I18NMgr and a coroutine
 * dispatcher. Each dependency is held as a Provider and resolved only inside get, so creating the
 * factory does not create the managers.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.core.account.AccountMgr;
import com.zalnotra.lopstation.core.account.I18NMgr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<AccountMgr> accountMgrProvider;

  private final Provider<I18NMgr> i18NMgrProvider;

  /**
   * Any CoroutineDispatcher binding fits this type; which dispatcher arrives is decided by
   * whatever binding supplies this Provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AccountRepositoryImpl_Factory(Provider<AccountMgr> accountMgrProvider,
      Provider<I18NMgr> i18NMgrProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountMgrProvider = accountMgrProvider;
    this.i18NMgrProvider = i18NMgrProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Resolved in parameter order on every call; the three values must line up with the
    // constructor's order of account manager, i18n manager and dispatcher.
    return newInstance(accountMgrProvider.get(), i18NMgrProvider.get(), ioDispatcherProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(Provider<AccountMgr> accountMgrProvider,
      Provider<I18NMgr> i18NMgrProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountRepositoryImpl_Factory(accountMgrProvider, i18NMgrProvider, ioDispatcherProvider);
  }

  public static AccountRepositoryImpl newInstance(AccountMgr accountMgr, I18NMgr i18NMgr,
      CoroutineDispatcher ioDispatcher) {
    return new AccountRepositoryImpl(accountMgr, i18NMgr, ioDispatcher);
  }
}

/*
 * Supplies StartupCheckUseCaseImpl objects to Dagger from an AccountMgr provider and an I18NMgr
 * provider. get pulls one value from each provider and hands both to newInstance, which runs the
 * constructor. create only wraps the two providers in a new factory.
 */
package com.zalnotra.lopstation.feature.splash.usecase;

import com.zalnotra.lopstation.core.account.AccountMgr;
import com.zalnotra.lopstation.core.account.I18NMgr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StartupCheckUseCaseImpl_Factory implements Factory<StartupCheckUseCaseImpl> {
  private final Provider<AccountMgr> accountMgrProvider;

  private final Provider<I18NMgr> i18NMgrProvider;

  public StartupCheckUseCaseImpl_Factory(Provider<AccountMgr> accountMgrProvider,
      Provider<I18NMgr> i18NMgrProvider) {
    this.accountMgrProvider = accountMgrProvider;
    this.i18NMgrProvider = i18NMgrProvider;
  }

  @Override
  public StartupCheckUseCaseImpl get() {
    // Nothing is cached here, so every call builds a fresh use case, although the providers may
    // hand back shared dependencies.
    return newInstance(accountMgrProvider.get(), i18NMgrProvider.get());
  }

  public static StartupCheckUseCaseImpl_Factory create(Provider<AccountMgr> accountMgrProvider,
      Provider<I18NMgr> i18NMgrProvider) {
    return new StartupCheckUseCaseImpl_Factory(accountMgrProvider, i18NMgrProvider);
  }

  public static StartupCheckUseCaseImpl newInstance(AccountMgr accountMgr, I18NMgr i18NMgr) {
    return new StartupCheckUseCaseImpl(accountMgr, i18NMgr);
  }
}

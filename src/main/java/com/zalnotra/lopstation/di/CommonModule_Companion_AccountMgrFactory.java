/*
 * Supplies AccountMgr to the dependency graph by calling CommonModule.Companion.accountMgr() on
 * every get(). A null result is rejected by Dagger's Preconditions, which throws
 * NullPointerException. The factory keeps no state, so create() hands out one shared instance.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.core.account.AccountMgr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_Companion_AccountMgrFactory implements Factory<AccountMgr> {
  @Override
  public AccountMgr get() {
    return accountMgr();
  }

  public static CommonModule_Companion_AccountMgrFactory create() {
    return InstanceHolder.instance();
  }

  public static AccountMgr accountMgr() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.accountMgr());
  }

  // The holder class creates the shared factory only when instance() is first touched, through JVM
  // lazy class initialization.
  public static final class InstanceHolder {
    private static final CommonModule_Companion_AccountMgrFactory INSTANCE = new CommonModule_Companion_AccountMgrFactory();

    private InstanceHolder() {}

    public static CommonModule_Companion_AccountMgrFactory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies LoadCourierInfoUseCaseImpl objects, each built around an AccountMgr fetched from the
 * stored provider.
 */
package com.zalnotra.lopstation.feature.home.usecase;

import com.zalnotra.lopstation.core.account.AccountMgr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCourierInfoUseCaseImpl_Factory implements Factory<LoadCourierInfoUseCaseImpl> {
  // Resolved on every get() call, so the AccountMgr passed in follows that binding's scope.
  private final Provider<AccountMgr> courierMgrProvider;

  public LoadCourierInfoUseCaseImpl_Factory(Provider<AccountMgr> courierMgrProvider) {
    this.courierMgrProvider = courierMgrProvider;
  }

  @Override
  public LoadCourierInfoUseCaseImpl get() {
    // Each call yields a newly constructed use case; nothing is cached in this factory.
    return newInstance(courierMgrProvider.get());
  }

  public static LoadCourierInfoUseCaseImpl_Factory create(Provider<AccountMgr> courierMgrProvider) {
    return new LoadCourierInfoUseCaseImpl_Factory(courierMgrProvider);
  }

  public static LoadCourierInfoUseCaseImpl newInstance(AccountMgr courierMgr) {
    return new LoadCourierInfoUseCaseImpl(courierMgr);
  }
}

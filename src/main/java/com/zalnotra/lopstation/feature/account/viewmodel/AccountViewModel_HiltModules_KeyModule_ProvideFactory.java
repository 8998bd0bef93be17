/*
 * A stateless Dagger factory for the key-set marker of AccountViewModel; get always returns true
 * by calling KeyModule.provide, and create always returns the single InstanceHolder instance.
 */
package com.zalnotra.lopstation.feature.account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // This can be shared because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // This always returns true, since KeyModule.provide only returns that constant.
    return AccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

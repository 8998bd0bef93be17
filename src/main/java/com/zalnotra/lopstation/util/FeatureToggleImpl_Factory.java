/*
 * Supplies FeatureToggleImpl objects to Dagger, which need both a RemoteConfigSys and an I18NMgr.
 * The factory keeps a provider for each, and get() resolves both and passes them to newInstance,
 * which calls the constructor with remote config first and the I18NMgr second.
 */
package com.zalnotra.lopstation.util;

import com.zalnotra.lopstation.core.account.I18NMgr;
import com.zalnotra.lopstation.core.orange.RemoteConfigSys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureToggleImpl_Factory implements Factory<FeatureToggleImpl> {
  private final Provider<RemoteConfigSys> remoteConfigInstanceProvider;

  private final Provider<I18NMgr> i18NMgrInstanceProvider;

  public FeatureToggleImpl_Factory(Provider<RemoteConfigSys> remoteConfigInstanceProvider,
      Provider<I18NMgr> i18NMgrInstanceProvider) {
    this.remoteConfigInstanceProvider = remoteConfigInstanceProvider;
    this.i18NMgrInstanceProvider = i18NMgrInstanceProvider;
  }

  @Override
  public FeatureToggleImpl get() {
    // Both providers are resolved on every call, remote config first, so a new FeatureToggleImpl
    // is built each time from whatever those bindings return.
    return newInstance(remoteConfigInstanceProvider.get(), i18NMgrInstanceProvider.get());
  }

  public static FeatureToggleImpl_Factory create(
      Provider<RemoteConfigSys> remoteConfigInstanceProvider,
      Provider<I18NMgr> i18NMgrInstanceProvider) {
    return new FeatureToggleImpl_Factory(remoteConfigInstanceProvider, i18NMgrInstanceProvider);
  }

  /**
   * Argument order must match the FeatureToggleImpl constructor, since both values are passed
   * through positionally without conversion.
   */
  public static FeatureToggleImpl newInstance(RemoteConfigSys remoteConfigInstance,
      I18NMgr i18NMgrInstance) {
    return new FeatureToggleImpl(remoteConfigInstance, i18NMgrInstance);
  }
}

package com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless factory, so one shared instance is created lazily by the holder class on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a null-pointer error if the key module's provide() returns null, since a
    // @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(CpPendingParcelsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

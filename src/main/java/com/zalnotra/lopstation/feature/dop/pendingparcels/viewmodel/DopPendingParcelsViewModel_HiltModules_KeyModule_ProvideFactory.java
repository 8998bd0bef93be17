package com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key for DopPendingParcelsViewModel, taken from KeyModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every caller shares the single instance held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from KeyModule.provide() makes this call throw, not return null.
    return Preconditions.checkNotNullFromProvides(DopPendingParcelsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded only on first use, so INSTANCE is created lazily and without
  // locking.
  public static final class InstanceHolder {
    private static final DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

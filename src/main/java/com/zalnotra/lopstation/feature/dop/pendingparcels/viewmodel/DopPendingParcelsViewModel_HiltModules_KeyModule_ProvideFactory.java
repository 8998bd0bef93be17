/*
 * Exposes the boolean from KeyModule.provide() as a Factory, with one shared factory object
 * reached through a holder class.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker for DopPendingParcelsViewModel, taken from KeyModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to meet the Factory<Boolean> contract.
    return provide();
  }

  public static DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DopPendingParcelsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class, and so INSTANCE, only when getInstance is first called,
  // which makes create() lazy and thread-safe without locking.
  public static final class InstanceHolder {
    private static final DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

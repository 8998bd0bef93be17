/*
 * Dagger factory that exposes UnsyncedParcelsViewModel_HiltModules.KeyModule.provide() as a
 * Boolean binding; it is stateless, so create() returns one shared instance.
 */
package com.zalnotra.lopstation.feature.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide() into the Boolean that Factory declares.
    return provide();
  }

  public static UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UnsyncedParcelsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the shared factory only when create() first runs, because the JVM
   * initializes this class once.
   */
  public static final class InstanceHolder {
    private static final UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies Dagger with the Boolean returned by
 * HandoverManifestsViewModel_HiltModules.KeyModule.provide. It does this through one shared,
 * stateless factory instance reached by create.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HandoverManifestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HandoverManifestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Only forwards the call, so the value is decided in KeyModule and not in this factory.
    return HandoverManifestsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time getInstance is called. The JVM runs the holder's class initialization
     * only once.
     */
    private static final HandoverManifestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandoverManifestsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HandoverManifestsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Exposes the boolean from CpPendingParcelsViewModel_HiltModules.KeyModule.provide as a Dagger
 * factory. get boxes that value, and create hands back one shared factory instance.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the JVM creates INSTANCE when InstanceHolder is first accessed, and later
    // calls reuse that object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CpPendingParcelsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Returns the boolean that DopConfirmInboundViewModel_HiltModules.KeyModule.provide yields,
 * wrapped as a Dagger factory. get boxes that value, and create hands back one shared instance.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DopConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DopConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built once, when InstanceHolder is first loaded, so every create call returns
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DopConfirmInboundViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DopConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

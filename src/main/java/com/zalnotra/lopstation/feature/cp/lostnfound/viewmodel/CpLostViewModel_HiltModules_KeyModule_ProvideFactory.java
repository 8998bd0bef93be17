/*
 * Exposes the boolean key marker for CpLostViewModel to Dagger through the Factory interface. get
 * boxes the primitive into a Boolean, and create hands out the holder's instance.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Provides the key-set marker for CpLostViewModel; it is stateless, so it is exposed as a
 * single shared instance.
 */
@DaggerGenerated
public final class CpLostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CpLostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to the nested KeyModule and adds no logic of its own.
   */
  public static boolean provide() {
    return CpLostViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call. JVM class initialization makes that happen once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final CpLostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpLostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CpLostViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

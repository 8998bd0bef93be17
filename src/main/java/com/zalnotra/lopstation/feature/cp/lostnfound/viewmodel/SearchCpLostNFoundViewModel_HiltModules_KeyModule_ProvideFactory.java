/*
 * Gives Dagger the boolean key marker for SearchCpLostNFoundViewModel as a Factory of Boolean. get
 * wraps the value from provide, and create returns the one holder instance.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker under which Hilt registers SearchCpLostNFoundViewModel; it holds no
 * state, so one instance is reused.
 */
@DaggerGenerated
public final class SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The value comes straight from the nested KeyModule; nothing here alters it.
   */
  public static boolean provide() {
    return SearchCpLostNFoundViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initializing this holder lazily, on the first create call, builds INSTANCE exactly once,
   * because the JVM serializes class initialization across threads.
   */
  public static final class InstanceHolder {
    private static final SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

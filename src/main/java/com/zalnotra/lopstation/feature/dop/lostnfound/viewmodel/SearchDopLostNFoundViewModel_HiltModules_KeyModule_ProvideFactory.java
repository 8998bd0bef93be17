/*
 * Delegates to the KeyModule of SearchDopLostNFoundViewModel's Hilt modules for the Boolean value,
 * offering it through both get() and the static provide().
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Singleton factory providing the key-set marker for SearchDopLostNFoundViewModel.
 */
@DaggerGenerated
public final class SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SearchDopLostNFoundViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created by the JVM on first access to this holder, so every create() call returns
   * the same factory without locking.
   */
  public static final class InstanceHolder {
    private static final SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

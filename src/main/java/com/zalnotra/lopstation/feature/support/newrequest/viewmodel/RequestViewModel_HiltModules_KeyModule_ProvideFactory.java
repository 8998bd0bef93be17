package com.zalnotra.lopstation.feature.support.newrequest.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key for RequestViewModel by delegating to
 * RequestViewModel_HiltModules.KeyModule.
 */
@DaggerGenerated
public final class RequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, since this factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the key module's provide() returns null, so a null key never reaches the graph.
    return Preconditions.checkNotNullFromProvides(RequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on first access of this class, with JVM class-init thread
   * safety.
   */
  public static final class InstanceHolder {
    private static final RequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static RequestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

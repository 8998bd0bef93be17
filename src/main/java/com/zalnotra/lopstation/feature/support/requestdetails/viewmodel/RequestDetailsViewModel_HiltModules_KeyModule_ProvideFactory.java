package com.zalnotra.lopstation.feature.support.requestdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key for RequestDetailsViewModel by delegating to
 * RequestDetailsViewModel_HiltModules.KeyModule.
 */
@DaggerGenerated
public final class RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, since the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if provide() returns null, keeping a null key out of the graph.
    return Preconditions.checkNotNullFromProvides(RequestDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on first access, with JVM class-init thread safety.
   */
  public static final class InstanceHolder {
    private static final RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

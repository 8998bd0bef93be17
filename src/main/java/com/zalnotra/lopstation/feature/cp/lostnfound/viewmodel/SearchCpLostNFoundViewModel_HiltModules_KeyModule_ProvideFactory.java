package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key under which Hilt registers SearchCpLostNFoundViewModel; it holds no
 * state, so one instance is reused.
 */
@DaggerGenerated
public final class SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Rejects a null key from the module straight away rather than failing during a later map
    // lookup.
    return Preconditions.checkNotNullFromProvides(SearchCpLostNFoundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the singleton until first use; JVM class loading makes that
   * creation thread safe without locks.
   */
  public static final class InstanceHolder {
    private static final SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory providing the string key for SearchDopLostNFoundViewModel.
 */
@DaggerGenerated
public final class SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Null from the module's provide() is rejected at provision time.
    return Preconditions.checkNotNullFromProvides(SearchDopLostNFoundViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

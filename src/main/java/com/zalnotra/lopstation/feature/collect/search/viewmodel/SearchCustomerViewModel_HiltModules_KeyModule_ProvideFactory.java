package com.zalnotra.lopstation.feature.collect.search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key tied to SearchCustomerViewModel in the Hilt view model key module.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one lazily created shared instance; the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null key from KeyModule.provide() throws here rather than being handed to the key set.
    return Preconditions.checkNotNullFromProvides(SearchCustomerViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM creates INSTANCE on first access, with no explicit locking.
  public static final class InstanceHolder {
    private static final SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

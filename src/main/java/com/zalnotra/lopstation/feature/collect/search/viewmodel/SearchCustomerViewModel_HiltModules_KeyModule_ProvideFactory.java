/*
 * Exposes the boolean from SearchCustomerViewModel_HiltModules.KeyModule.provide as a Dagger
 * factory, through the static provide and through get, neither of which adds logic.
 */
package com.zalnotra.lopstation.feature.collect.search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker tied to SearchCustomerViewModel in the Hilt view model key module.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to meet the Factory<Boolean> contract.
    return provide();
  }

  public static SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SearchCustomerViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory. The factory is stateless, so create always returns this instance,
  // built when InstanceHolder is first loaded.
  public static final class InstanceHolder {
    private static final SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

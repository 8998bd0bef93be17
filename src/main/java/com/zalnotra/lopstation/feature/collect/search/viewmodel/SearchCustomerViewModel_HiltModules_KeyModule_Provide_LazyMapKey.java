/*
 * Supplies SearchCustomerViewModel's class name as the lazy key for its entry in the view model
 * key set.
 */
package com.zalnotra.lopstation.feature.collect.search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchCustomerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A string rather than a class literal, so the class need not be loaded to build the key.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel";
}

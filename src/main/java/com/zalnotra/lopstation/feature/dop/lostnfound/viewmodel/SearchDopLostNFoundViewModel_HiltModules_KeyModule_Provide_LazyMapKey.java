/*
 * Keys SearchDopLostNFoundViewModel by name text so the class need not be referenced directly.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchDopLostNFoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Kept equal to the Binds key string for the same view model class.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel";
}

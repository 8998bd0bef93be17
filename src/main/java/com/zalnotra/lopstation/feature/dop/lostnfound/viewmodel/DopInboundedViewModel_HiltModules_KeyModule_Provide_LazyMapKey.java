/*
 * Provides DopInboundedViewModel's full name as a string so lookups need not load it.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopInboundedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Matches the Binds key string for this view model; change both together.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel";
}

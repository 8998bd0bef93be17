/*
 * Keys HomeViewModel by name text rather than by a class object.
 */
package com.zalnotra.lopstation.feature.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same value as the Binds key; keep the two equal.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel";
}

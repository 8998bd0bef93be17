/*
 * Refers to HomeViewModel by a string holding its fully qualified name.
 */
package com.zalnotra.lopstation.feature.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must track any rename or package move of HomeViewModel.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel";
}

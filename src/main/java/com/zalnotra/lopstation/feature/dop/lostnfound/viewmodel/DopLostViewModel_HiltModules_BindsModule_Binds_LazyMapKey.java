/*
 * Refers to DopLostViewModel by its fully qualified name held in a string.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopLostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Moving or renaming DopLostViewModel requires updating this text to match.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel";
}

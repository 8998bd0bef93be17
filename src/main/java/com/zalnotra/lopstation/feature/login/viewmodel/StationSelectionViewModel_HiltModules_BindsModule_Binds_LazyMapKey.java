/*
 * Names StationSelectionViewModel by a string key instead of a direct class reference.
 */
package com.zalnotra.lopstation.feature.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The text must match the class's package-qualified name exactly.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel";
}

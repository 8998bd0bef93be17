/*
 * Gives StationSelectionViewModel its fully qualified name as a string key for name-based lookup.
 */
package com.zalnotra.lopstation.feature.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Kept identical to the Binds key string for this view model.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel";
}

/*
 * Supplies ConfirmHandoverViewModel's class name as the lazy key for its entry in the view model
 * key set.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmHandoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * It must equal the binds key string, or the key set and the map disagree.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel";
}

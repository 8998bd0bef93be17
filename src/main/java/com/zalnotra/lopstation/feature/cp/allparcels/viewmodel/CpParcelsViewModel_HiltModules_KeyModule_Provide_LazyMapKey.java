/*
 * Supplies CpParcelsViewModel's class name as the lazy key for its entry in the view model key
 * set.
 */
package com.zalnotra.lopstation.feature.cp.allparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CpParcelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * It must match the binds key exactly, or the view model won't be found.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel";
}

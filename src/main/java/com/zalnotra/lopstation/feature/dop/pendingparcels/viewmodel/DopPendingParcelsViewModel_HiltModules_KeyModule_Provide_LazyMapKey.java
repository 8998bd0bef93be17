/*
 * Provides DopPendingParcelsViewModel's full name as text, used as its key instead of the class.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopPendingParcelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Identical to the Binds key string; both must name the same class.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel";
}

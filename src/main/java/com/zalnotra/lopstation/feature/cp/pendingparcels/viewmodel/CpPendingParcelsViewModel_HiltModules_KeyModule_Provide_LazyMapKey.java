/*
 * Gives CpPendingParcelsViewModel's fully qualified class name as the lazy map key string, and the
 * KeyModule provide binding's entry is filed under it.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CpPendingParcelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel";
}

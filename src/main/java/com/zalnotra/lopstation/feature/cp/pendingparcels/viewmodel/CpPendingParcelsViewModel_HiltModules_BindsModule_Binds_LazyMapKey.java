/*
 * Stores CpPendingParcelsViewModel's fully qualified name; the Binds module's lazy map entry is
 * looked up by this exact string.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CpPendingParcelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel";
}

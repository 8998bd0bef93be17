/*
 * Holds HandoverManifestsViewModel's fully qualified name for the Binds module's lazy map key; the
 * annotation marks the string as a class identifier.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HandoverManifestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel";
}

/*
 * Stores ManifestDetailsViewModel's fully qualified name as a string, so the Binds module's map
 * entry is keyed by name, not Class.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ManifestDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel";
}

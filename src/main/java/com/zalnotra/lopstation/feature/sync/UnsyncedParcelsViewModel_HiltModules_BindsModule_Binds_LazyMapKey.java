/*
 * Holds the view model's class name as a string map key, marked so code shrinkers rewrite it on
 * renaming.
 */
package com.zalnotra.lopstation.feature.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UnsyncedParcelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.sync.UnsyncedParcelsViewModel";
}

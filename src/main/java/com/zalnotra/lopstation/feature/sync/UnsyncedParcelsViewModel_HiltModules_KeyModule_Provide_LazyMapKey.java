/*
 * Gives the key module's provider the same class-name string key as the binds module, so both
 * refer to one view model.
 */
package com.zalnotra.lopstation.feature.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UnsyncedParcelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.sync.UnsyncedParcelsViewModel";
}

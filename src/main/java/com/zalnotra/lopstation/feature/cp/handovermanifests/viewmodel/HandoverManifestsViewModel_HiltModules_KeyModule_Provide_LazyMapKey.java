/*
 * Stores HandoverManifestsViewModel's fully qualified class name as the lazy key string read by
 * the KeyModule provide binding's map entry.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HandoverManifestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel";
}

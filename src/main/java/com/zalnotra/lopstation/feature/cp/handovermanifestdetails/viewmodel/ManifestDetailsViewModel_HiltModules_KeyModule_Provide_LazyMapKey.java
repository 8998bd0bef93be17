/*
 * Gives the KeyModule provide binding ManifestDetailsViewModel's fully qualified name as a string
 * key, so the class needn't be loaded just to key it.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ManifestDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel";
}

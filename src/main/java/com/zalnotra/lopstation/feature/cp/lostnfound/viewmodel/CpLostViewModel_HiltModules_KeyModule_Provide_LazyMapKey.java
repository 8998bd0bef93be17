/*
 * Gives CpLostViewModel's fully qualified class name as the string key that the KeyModule provide
 * binding uses for its map entry.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CpLostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel";
}

/*
 * Holds SearchCpLostNFoundViewModel's fully qualified class name for the KeyModule provide
 * binding, which keys its lazy map entry by this string.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SearchCpLostNFoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel";
}

/*
 * Stores SearchCpLostNFoundViewModel's fully qualified name as the lazy map key under which the
 * Binds module registers its entry.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SearchCpLostNFoundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel";
}

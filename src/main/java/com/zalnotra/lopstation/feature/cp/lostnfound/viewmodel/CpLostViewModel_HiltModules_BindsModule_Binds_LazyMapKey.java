/*
 * Holds CpLostViewModel's fully qualified name as the lazy map key string for the Binds module's
 * class-keyed entry.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CpLostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel";
}

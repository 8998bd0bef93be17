/*
 * Stores CpInboundedViewModel's fully qualified name as the lazy map key for the Binds module, so
 * the string must match the class exactly.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CpInboundedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel";
}

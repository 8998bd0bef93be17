/*
 * Gives the KeyModule provide binding CpInboundedViewModel's fully qualified name, which is used
 * as a string map key in place of Class.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CpInboundedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel";
}

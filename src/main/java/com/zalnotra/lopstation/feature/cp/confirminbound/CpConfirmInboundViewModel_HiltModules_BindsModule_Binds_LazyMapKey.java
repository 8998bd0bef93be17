/*
 * Supplies CpConfirmInboundViewModel's class name as the lazy key for its binding in the view
 * model map.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CpConfirmInboundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundViewModel";
}

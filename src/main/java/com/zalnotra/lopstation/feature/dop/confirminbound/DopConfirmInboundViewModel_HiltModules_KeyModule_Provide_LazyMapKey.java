/*
 * Gives the KeyModule provide binding DopConfirmInboundViewModel's fully qualified class name,
 * which serves as its lazy string map key.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DopConfirmInboundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundViewModel";
}

/*
 * Keys InboundViewModel by its fully qualified name rather than by class object.
 */
package com.zalnotra.lopstation.feature.dop.inbound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Identical to the Binds key string; the two must stay equal.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel";
}

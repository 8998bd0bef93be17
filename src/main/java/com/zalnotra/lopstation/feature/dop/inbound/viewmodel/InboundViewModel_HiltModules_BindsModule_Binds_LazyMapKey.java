/*
 * Holds InboundViewModel's name as a string, so the class is referenced by text only.
 */
package com.zalnotra.lopstation.feature.dop.inbound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Any package move or rename of the view model must update this.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel";
}

/*
 * Refers to DopInboundScannerViewModel through a string holding its full name, not through the
 * class.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopInboundScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must keep matching the class's package and name if either changes.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel";
}

/*
 * Carries DopInboundScannerViewModel's fully qualified name as a string key for lookup by name.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopInboundScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Kept identical to the Binds key class's string for the same view model.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel";
}

/*
 * Gives CpInboundScannerViewModel's fully qualified class name to the KeyModule provide binding,
 * which keys its map contribution by this string.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CpInboundScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel";
}

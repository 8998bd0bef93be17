/*
 * Holds CpInboundScannerViewModel's fully qualified name as the string key under which the Binds
 * module places its lazy map entry.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CpInboundScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel";
}

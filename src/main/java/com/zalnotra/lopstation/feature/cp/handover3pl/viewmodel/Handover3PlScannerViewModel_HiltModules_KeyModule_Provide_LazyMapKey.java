/*
 * Gives Handover3PlScannerViewModel's fully qualified class name as the lazy map key string used
 * by the KeyModule provide binding.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class Handover3PlScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel";
}

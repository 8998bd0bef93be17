/*
 * Holds the fully qualified name of Handover3PlScannerViewModel as the string key for the Binds
 * module's lazy, class-keyed map entry.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class Handover3PlScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel";
}

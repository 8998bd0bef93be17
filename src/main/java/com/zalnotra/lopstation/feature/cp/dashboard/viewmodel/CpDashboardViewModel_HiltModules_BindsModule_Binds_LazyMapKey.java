/*
 * Supplies CpDashboardViewModel's class name as the lazy key for its binding in the view model
 * map.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CpDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * It is a string so the shrinker can rewrite it if the class is renamed.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardViewModel";
}

/*
 * Gives DopDashboardViewModel a string key that names the class without loading it.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the Binds key class; both must change together.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel";
}

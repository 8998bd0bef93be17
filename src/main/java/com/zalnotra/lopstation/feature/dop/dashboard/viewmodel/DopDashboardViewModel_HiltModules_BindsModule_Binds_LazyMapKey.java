/*
 * Supplies the DopDashboardViewModel class as a plain string key instead of a class reference.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the class's full package-qualified name, character for character.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel";
}

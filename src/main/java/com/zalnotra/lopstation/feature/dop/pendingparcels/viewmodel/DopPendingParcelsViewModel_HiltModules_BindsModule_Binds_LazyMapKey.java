/*
 * Names DopPendingParcelsViewModel through a string key holding its fully qualified class name.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopPendingParcelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Renaming or moving the view model means editing this string to match.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel";
}

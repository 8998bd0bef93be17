/*
 * Names DopInboundedViewModel by a string key instead of a direct class reference.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopInboundedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The text must match the class's package-qualified name exactly to resolve.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel";
}

/*
 * Gives DopLostViewModel a name-only string key rather than a class object key.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DopLostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same value as the Binds key class; the pair must not drift apart.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel";
}

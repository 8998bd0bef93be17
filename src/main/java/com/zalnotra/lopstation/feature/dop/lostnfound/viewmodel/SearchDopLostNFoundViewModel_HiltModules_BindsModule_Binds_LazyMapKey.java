/*
 * Refers to SearchDopLostNFoundViewModel through a string carrying its full package-qualified
 * name.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchDopLostNFoundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the class's actual name exactly, or the key points at nothing.
   */
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel";
}

/*
 * Holds DopConfirmInboundViewModel's fully qualified name as the string key for the Binds module's
 * lazy, class-keyed map entry.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DopConfirmInboundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundViewModel";
}

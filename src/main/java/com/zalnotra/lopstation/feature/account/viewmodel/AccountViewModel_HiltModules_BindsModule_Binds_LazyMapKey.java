/*
 * This supplies the map key for BindsModule.binds as a name string instead of a class literal, so
 * the class is resolved only when needed; @IdentifierNameString lets code shrinkers rewrite the
 * string if the class is renamed.
 */
package com.zalnotra.lopstation.feature.account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully-qualified class name used as the lazy class key.
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel";
}

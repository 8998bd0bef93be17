/*
 * This names AccountViewModel as the lazy map key for KeyModule.provide's key-set entry; it must
 * match the BindsModule key so both maps refer to the same class, and @IdentifierNameString keeps
 * it in step with renaming by shrinkers.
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
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully-qualified class name used as the lazy class key.
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel";
}

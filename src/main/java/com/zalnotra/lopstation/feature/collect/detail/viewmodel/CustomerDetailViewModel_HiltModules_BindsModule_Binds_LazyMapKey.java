/*
 * Carries CustomerDetailViewModel's fully qualified name for the BindsModule map key;
 * IdentifierNameString lets a shrinker rewrite it whenever that class is renamed.
 */
package com.zalnotra.lopstation.feature.collect.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name used as the lazy class key of the view model binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class CustomerDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel";
}

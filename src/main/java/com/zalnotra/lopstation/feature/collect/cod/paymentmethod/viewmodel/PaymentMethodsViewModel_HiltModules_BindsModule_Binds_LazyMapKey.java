/*
 * Marked IdentifierNameString, so a shrinker that renames classes can rewrite this string to keep
 * it equal to the view model's real name.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name used as the lazy class key of the view model binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class PaymentMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel";
}

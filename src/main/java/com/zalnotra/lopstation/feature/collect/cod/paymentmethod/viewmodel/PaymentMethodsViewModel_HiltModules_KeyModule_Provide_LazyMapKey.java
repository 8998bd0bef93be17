/*
 * Must name the same class as the BindsModule key so the key-set and binding entries match;
 * IdentifierNameString keeps it in step through renames.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name used as the lazy class key of the view model key set entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class PaymentMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel";
}

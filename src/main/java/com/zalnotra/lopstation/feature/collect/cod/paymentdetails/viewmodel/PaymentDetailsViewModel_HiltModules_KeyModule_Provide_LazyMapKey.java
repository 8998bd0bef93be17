/*
 * Holds PaymentDetailsViewModel's fully qualified class name as the lazy key string for
 * KeyModule's key-set entry.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel";
}

/*
 * Holds PaymentDetailsViewModel's fully qualified class name as the string form of the lazy class
 * key used by BindsModule's map entry.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel";
}

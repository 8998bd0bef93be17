/*
 * A Dagger factory for PaymentApi with no inputs, delegating to
 * NetworkModule.Companion.providePaymentApi. Since it has no state, create always hands back the
 * single InstanceHolder instance. The Singleton scope metadata lets the component cache one
 * PaymentApi.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.api.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_Companion_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  @Override
  public PaymentApi get() {
    return providePaymentApi();
  }

  public static NetworkModule_Companion_ProvidePaymentApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentApi providePaymentApi() {
    // A null result from the companion method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providePaymentApi());
  }

  public static final class InstanceHolder {
    /**
     * This is built lazily when create first touches InstanceHolder, and JVM class initialization
     * makes it thread-safe.
     */
    static final NetworkModule_Companion_ProvidePaymentApiFactory INSTANCE = new NetworkModule_Companion_ProvidePaymentApiFactory();

    private InstanceHolder() {
    }
  }
}

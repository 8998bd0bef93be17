/*
 * A Dagger factory for AccountApi that has no dependencies and delegates to
 * NetworkModule.Companion.provideAccountApi. Because it holds no state, create always returns the
 * one shared instance from InstanceHolder. The Singleton scope metadata lets the component keep a
 * single AccountApi.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.api.AccountApi;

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
public final class NetworkModule_Companion_ProvideAccountApiFactory implements Factory<AccountApi> {
  @Override
  public AccountApi get() {
    return provideAccountApi();
  }

  public static NetworkModule_Companion_ProvideAccountApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountApi provideAccountApi() {
    // This throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAccountApi());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this nested class on its first access in create, which builds the
     * instance lazily and thread-safely without locking.
     */
    static final NetworkModule_Companion_ProvideAccountApiFactory INSTANCE = new NetworkModule_Companion_ProvideAccountApiFactory();

    private InstanceHolder() {
    }
  }
}

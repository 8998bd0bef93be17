/*
 * A Dagger factory that builds AccountPreferences from the application Context by calling
 * CommonModule.Companion.accountPreferences. Each get pulls the Context from contextProvider and
 * makes a new value. The Singleton scope in the metadata tells the component to cache that value,
 * so in practice one instance is shared.
 */
package com.zalnotra.lopstation.di;

import android.content.Context;

import com.zalnotra.lopstation.database.AccountPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonModule_Companion_AccountPreferencesFactory implements Factory<AccountPreferences> {
  private final Provider<Context> contextProvider;

  private CommonModule_Companion_AccountPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPreferences get() {
    return accountPreferences(contextProvider.get());
  }

  public static CommonModule_Companion_AccountPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_AccountPreferencesFactory(contextProvider);
  }

  public static AccountPreferences accountPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.accountPreferences(context));
  }
}

/*
 * Builds AccountPreferencesImpl from an Android Context for Dagger. create wraps a Context
 * provider, get resolves the Context and passes it to newInstance, and newInstance builds the
 * object from a Context directly.
 */
package com.zalnotra.lopstation.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPreferencesImpl_Factory implements Factory<AccountPreferencesImpl> {
  // Uses the dagger.internal Provider type, not javax.inject, so callers of create must pass that
  // type.
  private final Provider<Context> contextProvider;

  // Private, so the static create method is the only way to obtain this factory.
  private AccountPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AccountPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new AccountPreferencesImpl_Factory(contextProvider);
  }

  public static AccountPreferencesImpl newInstance(Context context) {
    return new AccountPreferencesImpl(context);
  }
}

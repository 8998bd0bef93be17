/*
 * Supplies FirebaseMessaging to the dependency graph by calling
 * CommonModule.Companion.provideFirebaseMessaging() on every get(). A null return is rejected with
 * NullPointerException. The factory carries no state, so create() returns a single shared
 * instance.
 */
package com.zalnotra.lopstation.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_Companion_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging();
  }

  public static CommonModule_Companion_ProvideFirebaseMessagingFactory create() {
    return InstanceHolder.instance();
  }

  // Static entry point that applies the same null check, for callers that bypass the Factory
  // object.
  public static FirebaseMessaging provideFirebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideFirebaseMessaging());
  }

  public static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideFirebaseMessagingFactory INSTANCE = new CommonModule_Companion_ProvideFirebaseMessagingFactory();

    private InstanceHolder() {}

    public static CommonModule_Companion_ProvideFirebaseMessagingFactory instance() {
      return INSTANCE;
    }
  }
}

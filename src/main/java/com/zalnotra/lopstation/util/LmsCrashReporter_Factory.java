/*
 * Creates LmsCrashReporter objects for Dagger from a provider of Android Context; get() resolves
 * the Context and passes it to newInstance, which calls the constructor.
 */
package com.zalnotra.lopstation.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LmsCrashReporter_Factory implements Factory<LmsCrashReporter> {
  private final Provider<Context> contextProvider;

  public LmsCrashReporter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LmsCrashReporter get() {
    // The Context is resolved per call, so which Context the reporter receives depends on the
    // binding behind contextProvider.
    return newInstance(contextProvider.get());
  }

  public static LmsCrashReporter_Factory create(Provider<Context> contextProvider) {
    return new LmsCrashReporter_Factory(contextProvider);
  }

  public static LmsCrashReporter newInstance(Context context) {
    return new LmsCrashReporter(context);
  }
}

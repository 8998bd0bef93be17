/*
 * Provides an LmsCrashReporter built from an Android Context. get() asks the injected Provider for
 * a Context on every call and forwards it to lmsCrashReporter. lmsCrashReporter calls
 * CommonModule.Companion.lmsCrashReporter and rejects a null return with NullPointerException.
 */
package com.zalnotra.lopstation.di;

import android.content.Context;

import com.zalnotra.lopstation.util.LmsCrashReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CommonModule_Companion_LmsCrashReporterFactory implements Factory<LmsCrashReporter> {
  // The Context is fetched lazily, at each get(), not when the factory is created.
  private final Provider<Context> contextProvider;

  public CommonModule_Companion_LmsCrashReporterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LmsCrashReporter get() {
    return lmsCrashReporter(contextProvider.get());
  }

  public static CommonModule_Companion_LmsCrashReporterFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_LmsCrashReporterFactory(contextProvider);
  }

  public static LmsCrashReporter lmsCrashReporter(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.lmsCrashReporter(context));
  }
}

/*
 * Builds StationSharedPrefs from an Android Context for the dependency graph. get() pulls a
 * Context from the injected Provider on every call and passes it to stationSharedPrefs.
 * stationSharedPrefs delegates to CommonModule.Companion.stationSharedPrefs and throws
 * NullPointerException through Preconditions if the result is null.
 */
package com.zalnotra.lopstation.di;

import android.content.Context;

import com.zalnotra.lopstation.database.StationSharedPrefs;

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
public final class CommonModule_Companion_StationSharedPrefsFactory implements Factory<StationSharedPrefs> {
  // Held as a Provider, so the Context is resolved at each get() rather than once at construction.
  private final Provider<Context> contextProvider;

  public CommonModule_Companion_StationSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StationSharedPrefs get() {
    return stationSharedPrefs(contextProvider.get());
  }

  public static CommonModule_Companion_StationSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_StationSharedPrefsFactory(contextProvider);
  }

  public static StationSharedPrefs stationSharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.stationSharedPrefs(context));
  }
}

/*
 * Dagger members injector that sets the stationSharedPrefs field on a BaseSideMenuActivity.
 * injectMembers pulls a value from the provider each time it runs and delegates to the static
 * injectStationSharedPrefs, which other generated code can also call directly with a value it has
 * already resolved.
 */
package com.zalnotra.lopstation.base;

import com.zalnotra.lopstation.database.StationSharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseSideMenuActivity_MembersInjector implements MembersInjector<BaseSideMenuActivity> {
  private final Provider<StationSharedPrefs> stationSharedPrefsProvider;

  public BaseSideMenuActivity_MembersInjector(
      Provider<StationSharedPrefs> stationSharedPrefsProvider) {
    this.stationSharedPrefsProvider = stationSharedPrefsProvider;
  }

  public static MembersInjector<BaseSideMenuActivity> create(
      Provider<StationSharedPrefs> stationSharedPrefsProvider) {
    return new BaseSideMenuActivity_MembersInjector(stationSharedPrefsProvider);
  }

  @Override
  public void injectMembers(BaseSideMenuActivity instance) {
    injectStationSharedPrefs(instance, stationSharedPrefsProvider.get());
  }

  // Writes straight to the field, so the field must stay visible to this package, and code in the
  // activity sees the value only after injection has run.
  @InjectedFieldSignature("com.zalnotra.lopstation.base.BaseSideMenuActivity.stationSharedPrefs")
  public static void injectStationSharedPrefs(BaseSideMenuActivity instance,
      StationSharedPrefs stationSharedPrefs) {
    instance.stationSharedPrefs = stationSharedPrefs;
  }
}

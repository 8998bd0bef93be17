/*
 * Sets the stationSharedPrefs field of an InboundActivity from a Provider. The create factory
 * wraps the provider. Each injectMembers call then takes one value from it and passes it to the
 * static injectStationSharedPrefs, which writes the field directly.
 */
package com.zalnotra.lopstation.feature.dop.inbound;

import com.zalnotra.lopstation.database.StationSharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InboundActivity_MembersInjector implements MembersInjector<InboundActivity> {
  private final Provider<StationSharedPrefs> stationSharedPrefsProvider;

  private InboundActivity_MembersInjector(Provider<StationSharedPrefs> stationSharedPrefsProvider) {
    this.stationSharedPrefsProvider = stationSharedPrefsProvider;
  }

  @Override
  public void injectMembers(InboundActivity instance) {
    // Calls get on every injection, so whether activities share one StationSharedPrefs depends on
    // the provider passed to create.
    injectStationSharedPrefs(instance, stationSharedPrefsProvider.get());
  }

  public static MembersInjector<InboundActivity> create(
      Provider<StationSharedPrefs> stationSharedPrefsProvider) {
    return new InboundActivity_MembersInjector(stationSharedPrefsProvider);
  }

  /**
   * Static, so code holding both an activity and a value can set the field without any provider.
   */
  @InjectedFieldSignature("com.zalnotra.lopstation.feature.dop.inbound.InboundActivity.stationSharedPrefs")
  public static void injectStationSharedPrefs(InboundActivity instance,
      StationSharedPrefs stationSharedPrefs) {
    instance.stationSharedPrefs = stationSharedPrefs;
  }
}

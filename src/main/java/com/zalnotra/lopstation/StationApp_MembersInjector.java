/*
 * Injects StationApp's lmsCrashReporter field. On each call, injectMembers takes a value from the
 * provider and passes it to the static injectLmsCrashReporter, which assigns the field directly.
 */
package com.zalnotra.lopstation;

import com.zalnotra.lopstation.util.LmsCrashReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StationApp_MembersInjector implements MembersInjector<StationApp> {
  private final Provider<LmsCrashReporter> lmsCrashReporterProvider;

  public StationApp_MembersInjector(Provider<LmsCrashReporter> lmsCrashReporterProvider) {
    this.lmsCrashReporterProvider = lmsCrashReporterProvider;
  }

  public static MembersInjector<StationApp> create(
      Provider<LmsCrashReporter> lmsCrashReporterProvider) {
    return new StationApp_MembersInjector(lmsCrashReporterProvider);
  }

  @Override
  public void injectMembers(StationApp instance) {
    injectLmsCrashReporter(instance, lmsCrashReporterProvider.get());
  }

  /**
   * Being static, this method can be called directly with any LmsCrashReporter, bypassing the
   * provider.
   */
  @InjectedFieldSignature("com.zalnotra.lopstation.StationApp.lmsCrashReporter")
  public static void injectLmsCrashReporter(StationApp instance,
      LmsCrashReporter lmsCrashReporter) {
    instance.lmsCrashReporter = lmsCrashReporter;
  }
}

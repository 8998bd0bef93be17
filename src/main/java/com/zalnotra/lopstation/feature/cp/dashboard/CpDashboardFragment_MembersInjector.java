/*
 * Fills CpDashboardFragment's featureToggle field. injectMembers takes a FeatureToggle from the
 * stored provider and passes it to injectFeatureToggle, which assigns the field directly.
 */
package com.zalnotra.lopstation.feature.cp.dashboard;

import com.zalnotra.lopstation.util.FeatureToggle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CpDashboardFragment_MembersInjector implements MembersInjector<CpDashboardFragment> {
  private final Provider<FeatureToggle> featureToggleProvider;

  public CpDashboardFragment_MembersInjector(Provider<FeatureToggle> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<CpDashboardFragment> create(
      Provider<FeatureToggle> featureToggleProvider) {
    return new CpDashboardFragment_MembersInjector(featureToggleProvider);
  }

  @Override
  public void injectMembers(CpDashboardFragment instance) {
    // The provider is resolved on every injection, so each fragment instance gets whatever the
    // FeatureToggle binding yields at that moment.
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field must stay non-private and non-final
   * for this to compile.
   */
  @InjectedFieldSignature("com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment.featureToggle")
  public static void injectFeatureToggle(CpDashboardFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}

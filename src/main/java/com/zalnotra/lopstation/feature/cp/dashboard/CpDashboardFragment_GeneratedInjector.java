/*
 * Declares the entry point Hilt uses to inject CpDashboardFragment's members, installed in
 * FragmentComponent so injection uses the fragment's component.
 */
package com.zalnotra.lopstation.feature.cp.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CpDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CpDashboardFragment_GeneratedInjector {
  void injectCpDashboardFragment(CpDashboardFragment cpDashboardFragment);
}

/*
 * Declares the injection method Hilt's fragment component implements for DopDashboardFragment, so
 * the fragment's injected members come from FragmentComponent.
 */
package com.zalnotra.lopstation.feature.dop.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DopDashboardFragment.class
)
@InstallIn(FragmentComponent.class)
public interface DopDashboardFragment_GeneratedInjector {
  void injectDopDashboardFragment(DopDashboardFragment dopDashboardFragment);
}

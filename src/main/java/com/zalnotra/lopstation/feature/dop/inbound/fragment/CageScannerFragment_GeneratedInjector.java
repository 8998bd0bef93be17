/*
 * Entry point installed in Hilt's FragmentComponent. Calling injectCageScannerFragment asks that
 * component to fill the injectable members of the given CageScannerFragment.
 */
package com.zalnotra.lopstation.feature.dop.inbound.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CageScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CageScannerFragment_GeneratedInjector {
  void injectCageScannerFragment(CageScannerFragment cageScannerFragment);
}

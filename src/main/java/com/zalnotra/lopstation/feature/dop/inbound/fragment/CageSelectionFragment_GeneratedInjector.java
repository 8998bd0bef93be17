/*
 * Entry point installed in Hilt's FragmentComponent. injectCageSelectionFragment has the fragment
 * component fill the injectable members of the CageSelectionFragment passed in.
 */
package com.zalnotra.lopstation.feature.dop.inbound.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CageSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CageSelectionFragment_GeneratedInjector {
  void injectCageSelectionFragment(CageSelectionFragment cageSelectionFragment);
}

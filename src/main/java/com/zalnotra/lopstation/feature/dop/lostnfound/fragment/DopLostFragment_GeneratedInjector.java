/*
 * Hilt entry point in FragmentComponent; injectDopLostFragment fills the DopLostFragment's
 * injected members from that component's bindings.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DopLostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DopLostFragment_GeneratedInjector {
  void injectDopLostFragment(DopLostFragment dopLostFragment);
}

/*
 * Declares the hook that Hilt's fragment-scoped component implements to fill the injected fields
 * of a CpLostFragment.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CpLostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CpLostFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injected fields get set.
   */
  void injectCpLostFragment(CpLostFragment cpLostFragment);
}

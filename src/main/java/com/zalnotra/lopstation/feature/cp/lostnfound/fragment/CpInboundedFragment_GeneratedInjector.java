/*
 * Declares the hook that Hilt's fragment-scoped component implements to fill the injected fields
 * of a CpInboundedFragment.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CpInboundedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CpInboundedFragment_GeneratedInjector {
  /**
   * Called with the fragment whose injected fields are to be set.
   */
  void injectCpInboundedFragment(CpInboundedFragment cpInboundedFragment);
}

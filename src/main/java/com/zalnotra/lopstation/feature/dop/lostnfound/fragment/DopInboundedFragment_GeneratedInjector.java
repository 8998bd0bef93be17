/*
 * Hilt entry point installed in FragmentComponent; calling injectDopInboundedFragment fills the
 * fragment's injected members from that component's bindings.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DopInboundedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DopInboundedFragment_GeneratedInjector {
  void injectDopInboundedFragment(DopInboundedFragment dopInboundedFragment);
}

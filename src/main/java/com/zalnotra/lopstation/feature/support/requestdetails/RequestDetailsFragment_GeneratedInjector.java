/*
 * Declares the entry point through which Hilt's FragmentComponent performs field injection into
 * RequestDetailsFragment. The component implements injectRequestDetailsFragment to fill the
 * fragment's injected members.
 */
package com.zalnotra.lopstation.feature.support.requestdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestDetailsFragment_GeneratedInjector {
  void injectRequestDetailsFragment(RequestDetailsFragment requestDetailsFragment);
}

/*
 * Lets FragmentComponent fill the injected fields of a PrintPreviewFragment, so the fragment can
 * use bindings from its own scope and the scopes above it.
 */
package com.zalnotra.lopstation.feature.printing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into {@link PrintPreviewFragment}.
 */
@OriginatingElement(
    topLevelClass = PrintPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrintPreviewFragment_GeneratedInjector {
  /**
   * Receives the fragment whose injected fields are to be set.
   */
  void injectPrintPreviewFragment(PrintPreviewFragment printPreviewFragment);
}

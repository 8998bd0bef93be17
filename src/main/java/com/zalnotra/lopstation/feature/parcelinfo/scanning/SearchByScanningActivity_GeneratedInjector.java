/*
 * Declares the hook, installed in ActivityComponent, through which Hilt fills the injected fields
 * of a SearchByScanningActivity instance.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into {@link SearchByScanningActivity}.
 */
@OriginatingElement(
    topLevelClass = SearchByScanningActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchByScanningActivity_GeneratedInjector {
  /**
   * Assigns the activity's injected fields from bindings that ActivityComponent can reach.
   */
  void injectSearchByScanningActivity(SearchByScanningActivity searchByScanningActivity);
}

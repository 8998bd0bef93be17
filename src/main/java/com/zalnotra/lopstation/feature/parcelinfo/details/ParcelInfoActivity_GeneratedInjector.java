/*
 * Declares the entry point on the activity component through which a ParcelInfoActivity instance
 * receives its injected members; injectParcelInfoActivity takes the activity to fill.
 */
package com.zalnotra.lopstation.feature.parcelinfo.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParcelInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ParcelInfoActivity_GeneratedInjector {
  void injectParcelInfoActivity(ParcelInfoActivity parcelInfoActivity);
}

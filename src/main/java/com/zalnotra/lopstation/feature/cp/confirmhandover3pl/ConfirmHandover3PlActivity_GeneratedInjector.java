/*
 * Declares the Hilt entry point that injects ConfirmHandover3PlActivity; it is installed in the
 * activity component, which implements it so the inject call fills the activity's injected
 * members.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmHandover3PlActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmHandover3PlActivity_GeneratedInjector {
  void injectConfirmHandover3PlActivity(
      ConfirmHandover3PlActivity confirmHandover3PlActivity);
}

/*
 * Hilt entry point installed in the activity component; the generated component implements
 * injectBaseSideMenuActivity to fill the injected fields of a BaseSideMenuActivity when it is
 * injected.
 */
package com.zalnotra.lopstation.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BaseSideMenuActivity.class)
@GeneratedEntryPoint
public interface BaseSideMenuActivity_GeneratedInjector {
  void injectBaseSideMenuActivity(BaseSideMenuActivity baseSideMenuActivity);
}

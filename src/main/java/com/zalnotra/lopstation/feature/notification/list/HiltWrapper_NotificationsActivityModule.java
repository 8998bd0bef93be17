/*
 * Includes NotificationsActivityModule from an empty module installed in the activity-retained
 * component, so the included module's bindings become available in that component.
 */
package com.zalnotra.lopstation.feature.notification.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationsActivityModule.class
)
@dagger.Module(
    includes = {
      NotificationsActivityModule.class
    }
)
@InstallIn({ActivityRetainedComponent.class})
public final class HiltWrapper_NotificationsActivityModule {
}

/*
 * Declares the entry point on the activity component through which a NotificationsActivity
 * instance receives its injected members; injectNotificationsActivity takes the activity to fill.
 */
package com.zalnotra.lopstation.feature.notification.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}

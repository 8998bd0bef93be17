/*
 * Declares the entry point on the activity component through which a NotificationDetailsActivity
 * instance receives its injected members; injectNotificationDetailsActivity takes the activity
 * whose fields are to be filled.
 */
package com.zalnotra.lopstation.feature.notification.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface NotificationDetailsActivity_GeneratedInjector {
  void injectNotificationDetailsActivity(
      NotificationDetailsActivity notificationDetailsActivity);
}

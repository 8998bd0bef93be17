/*
 * Declares a sealed base type for notification list events; no subtypes are declared here.
 */
package com.zalnotra.lopstation.feature.notification.list.viewmodel

sealed class NotificationEvent

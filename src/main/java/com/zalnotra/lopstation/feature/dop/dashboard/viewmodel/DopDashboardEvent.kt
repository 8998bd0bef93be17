/*
 * Declares the dashboard's event type, which has no subtypes.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.viewmodel

sealed class DopDashboardEvent {
}

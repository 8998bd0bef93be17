/*
 * Sealed event base type given to the pending-parcels view model's base class.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel

sealed class DopPendingParcelsEvent

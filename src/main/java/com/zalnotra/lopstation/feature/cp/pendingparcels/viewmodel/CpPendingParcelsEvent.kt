/*
 * Type parameter for the pending-parcels view model's events; declares no members itself.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel

sealed class CpPendingParcelsEvent

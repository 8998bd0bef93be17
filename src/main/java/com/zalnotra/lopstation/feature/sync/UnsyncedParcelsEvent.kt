/*
 * Event type for the unsynced parcels view model; it carries no data.
 */
package com.zalnotra.lopstation.feature.sync

class UnsyncedParcelsEvent

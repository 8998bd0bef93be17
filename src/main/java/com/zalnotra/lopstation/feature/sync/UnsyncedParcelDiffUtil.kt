package com.zalnotra.lopstation.feature.sync

import androidx.recyclerview.widget.DiffUtil
import com.zalnotra.lopstation.model.UnsyncedParcels

/**
 * One row is one unsynced event: the same event type over the same parcels.
 */
class UnsyncedParcelDiffUtil : DiffUtil.ItemCallback<UnsyncedParcels>() {
    override fun areItemsTheSame(oldItem: UnsyncedParcels, newItem: UnsyncedParcels) =
        oldItem.eventType == newItem.eventType && oldItem.trackingNumbers == newItem.trackingNumbers

    override fun areContentsTheSame(oldItem: UnsyncedParcels, newItem: UnsyncedParcels) = oldItem == newItem
}

/*
 * Shows unsynced parcels in a RecyclerView and keeps the full loaded list apart from the list on
 * screen, so a text filter can be applied and cleared. updateParcels replaces the stored list and
 * submits a copy of it. uiFilter and clearUiFilter only change what is submitted and leave the
 * stored list alone. Each row shows all tracking numbers of a parcel, a status text and the event
 * type.
 */
package com.zalnotra.lopstation.feature.sync

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemUnsyncedParcelBinding
import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.UnsyncedParcels

class UnsyncedParcelsAdapter :
    ListAdapter<UnsyncedParcels, UnsyncedParcelsAdapter.ParcelVH>(
        UnsyncedParcelDiffUtil()
    ) {

    /**
     * Holds the full list from the last updateParcels call. Filtering reads from it but does not
     * change it.
     */
    private val originItemsList : MutableList<UnsyncedParcels> = mutableListOf()

    /**
     * Returns the backing list itself rather than a copy, so it shows later updates.
     */
    val originItems: List<UnsyncedParcels> get() = originItemsList

    fun clearUiFilter() {
        // A fresh copy is submitted because ListAdapter ignores a resubmitted instance that is the
        // same list, and the stored list is later changed in place.
        submitList(originItemsList.toList())
    }

    // Keeps only parcels having a tracking number that contains the query, ignoring case
    fun uiFilter(query: String) {
        // A query of "ab12" keeps a parcel with ["XAB123", "Z9"]. An empty query keeps every
        // parcel that has at least one tracking number.
        val filteredList = originItemsList.filter { item ->
            item.trackingNumbers.any { it.contains(query, ignoreCase = true) }
        }
        submitList(filteredList)
    }

    fun updateParcels(parcels: List<UnsyncedParcels>) {
        originItemsList.clear()
        originItemsList.addAll(parcels)
        submitList(originItemsList.toList())
    }

    override fun onBindViewHolder(holder: ParcelVH, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ParcelVH(
            ItemUnsyncedParcelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class ParcelVH(val binding: ItemUnsyncedParcelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(trackingNumber: UnsyncedParcels) {
            // Shows one tracking number per line.
            binding.tvParcel.text = trackingNumber.trackingNumbers.joinToString("\n")
            // Only the not-synced and failed statuses use localized strings. The other two
            // statuses show the enum's raw value.
            binding.tvStatus.text = when (trackingNumber.syncStatus) {
                SyncEventStatus.NOT_SYNC ->
                    itemView.context.getString(R.string.status_not_sync)

                SyncEventStatus.SYNCED_FAILED ->
                    itemView.context.getString(R.string.status_sync_failed)

                SyncEventStatus.SYNCING,
                SyncEventStatus.SYNCED_SUCCESS
                -> trackingNumber.syncStatus.value
            }
            binding.tvEventType.text = trackingNumber.eventType.value
        }
    }

}

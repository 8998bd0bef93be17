package com.zalnotra.lopstation.feature.cp.handover3pl.view

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of a tracking number and its scanned flag: the same tracking number is the same row, and a
 * changed flag redraws it.
 */
class TrackingNumberDiffUtil : DiffUtil.ItemCallback<Pair<String, Boolean>>() {
    override fun areItemsTheSame(oldItem: Pair<String, Boolean>, newItem: Pair<String, Boolean>) =
        oldItem.first == newItem.first

    override fun areContentsTheSame(oldItem: Pair<String, Boolean>, newItem: Pair<String, Boolean>) =
        oldItem == newItem
}

package com.zalnotra.lopstation.feature.base.inboundscanner.view

import androidx.recyclerview.widget.DiffUtil

class ScannedParcelDiffUtil : DiffUtil.ItemCallback<ScannedParcel>() {
    override fun areItemsTheSame(oldItem: ScannedParcel, newItem: ScannedParcel) =
        oldItem.trackingNumber == newItem.trackingNumber

    override fun areContentsTheSame(oldItem: ScannedParcel, newItem: ScannedParcel) = oldItem == newItem
}

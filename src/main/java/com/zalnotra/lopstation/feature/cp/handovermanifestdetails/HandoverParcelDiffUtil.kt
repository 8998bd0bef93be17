package com.zalnotra.lopstation.feature.cp.handovermanifestdetails

import androidx.recyclerview.widget.DiffUtil
import com.zalnotra.lopstation.model.HandoverParcel

class HandoverParcelDiffUtil : DiffUtil.ItemCallback<HandoverParcel>() {
    override fun areItemsTheSame(oldItem: HandoverParcel, newItem: HandoverParcel) =
        oldItem.trackingNumber == newItem.trackingNumber

    override fun areContentsTheSame(oldItem: HandoverParcel, newItem: HandoverParcel) = oldItem == newItem
}

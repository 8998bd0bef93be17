package com.zalnotra.lopstation.feature.base.parcellist

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of tracking numbers (or other plain strings): the text is both identity and content.
 */
class TrackingNumberDiffUtil : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}

package com.zalnotra.lopstation.uikit.photo

import androidx.recyclerview.widget.DiffUtil
import com.zalnotra.lopstation.model.PhotoModel

object PhotoItemDiffCallback : DiffUtil.ItemCallback<PhotoModel>() {
    override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem.localPath == newItem.localPath

    override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem == newItem
}

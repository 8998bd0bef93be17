package com.zalnotra.lopstation.feature.support.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemChatPhotoBinding
import com.zalnotra.lopstation.feature.base.parcellist.TrackingNumberDiffUtil
import com.zalnotra.lopstation.uikit.photo.ZoomableGalleryActivity

/**
 * The photos of a chat message, by URL; tapping one opens it full screen.
 */
class ChatPhotoAdapter : ListAdapter<String, ChatPhotoAdapter.PhotoViewHolder>(TrackingNumberDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return ItemChatPhotoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PhotoViewHolder)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PhotoViewHolder(val binding: ItemChatPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            binding.imgPhoto.asyncSetImageUrl(url)
            binding.imgPhoto.setOnClickListener {
                binding.root.context.startActivity(ZoomableGalleryActivity.newIntent(binding.root.context, url))
            }
        }
    }
}

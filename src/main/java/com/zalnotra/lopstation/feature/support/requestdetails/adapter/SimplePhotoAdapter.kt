package com.zalnotra.lopstation.feature.support.requestdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemSimplePhotoBinding
import com.zalnotra.lopstation.model.TicketAttachment
import com.zalnotra.lopstation.uikit.photo.ZoomableGalleryActivity

/**
 * The photos attached to a ticket or a solution; tapping one opens it full screen.
 */
class SimplePhotoAdapter :
    ListAdapter<TicketAttachment, SimplePhotoAdapter.PhotoViewHolder>(AttachmentDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return ItemSimplePhotoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PhotoViewHolder)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PhotoViewHolder(val binding: ItemSimplePhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(attachment: TicketAttachment) {
            binding.imgPhoto.asyncSetImageUrl(attachment.url)
            binding.imgPhoto.setOnClickListener {
                binding.root.context.startActivity(
                    ZoomableGalleryActivity.newIntent(binding.root.context, attachment.url)
                )
            }
        }
    }

    private class AttachmentDiffUtil : DiffUtil.ItemCallback<TicketAttachment>() {
        override fun areItemsTheSame(oldItem: TicketAttachment, newItem: TicketAttachment) = oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: TicketAttachment, newItem: TicketAttachment) = oldItem == newItem
    }
}

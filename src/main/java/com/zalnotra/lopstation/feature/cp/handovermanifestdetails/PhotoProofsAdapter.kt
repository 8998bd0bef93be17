/*
 * Shows a list of photo URL strings as images, where tapping one opens ZoomableGalleryActivity for
 * that URL. Lists are diffed with TrackingNumberDiffUtil. Each holder loads its image through
 * asyncSetImageUrl and sets a click listener.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalnotra.lopstation.databinding.ItemSimplePhotoBinding
import com.zalnotra.lopstation.feature.base.parcellist.TrackingNumberDiffUtil
import com.zalnotra.lopstation.uikit.photo.ZoomableGalleryActivity

class PhotoProofsAdapter :
    ListAdapter<String, PhotoProofsAdapter.PhotoViewHolder>(TrackingNumberDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return ItemSimplePhotoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PhotoViewHolder)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class PhotoViewHolder(val binding: ItemSimplePhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            binding.imgPhoto.asyncSetImageUrl(url)
            // The listener is replaced on every bind and captures this bind's url. A recycled
            // holder therefore opens the photo it now shows, not the previous one.
            binding.imgPhoto.setOnClickListener {
                // Starts the gallery from the row view's context, so the adapter needs no
                // reference to an activity.
                binding.root.context.startActivity(
                    ZoomableGalleryActivity.newIntent(
                        binding.root.context,
                        url
                    )
                )
            }
        }
    }

}

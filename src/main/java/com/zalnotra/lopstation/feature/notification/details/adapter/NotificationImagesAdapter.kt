/*
 * Shows notification image paths in a RecyclerView and reports the path of whichever image is
 * tapped. The adapter keeps its own copy of the path list; updateImages replaces it wholesale and
 * refreshes every row, and binding loads each image by path and attaches the click callback.
 */
package com.zalnotra.lopstation.feature.notification.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemNotificationImageBinding

class NotificationImagesAdapter(
    private val onImageClicked: (path: String) -> Unit,
) :
    RecyclerView.Adapter<NotificationImagesAdapter.ImageViewHolder>() {

    /**
     * Holds a copy rather than the caller's list, so later changes to that list reach the adapter
     * only through another updateImages call.
     */
    private val images = mutableListOf<String>()

    override fun getItemCount(): Int = images.size

    fun updateImages(images: List<String>) {
        this.images.clear()
        this.images.addAll(images)
        // Every row is redrawn because no diff between old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position], onImageClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemNotificationImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding)
    }

    class ImageViewHolder(
        private val binding: ItemNotificationImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(path: String, onImageClicked: (path: String) -> Unit) {
            binding.apply {
                imgNotificationPhoto.setImageUrl(path)
                // The listener captures this row's path, and rebinding a recycled holder replaces
                // it, so a tap reports the image currently shown.
                imgNotificationPhoto.setOnClickListener { onImageClicked(path) }
            }
        }
    }

}

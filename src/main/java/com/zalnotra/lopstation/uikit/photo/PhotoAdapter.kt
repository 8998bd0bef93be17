/*
 * Shows PhotoModel items in a RecyclerView, loading each image from its local path, with a
 * per-item clear button shown only when a Listener is supplied. ListAdapter works out list changes
 * through PhotoItemDiffCallback.
 */
package com.zalnotra.lopstation.uikit.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemPhotoBinding
import com.zalnotra.lopstation.model.PhotoModel

class PhotoAdapter(private val listener: Listener? = null) :
    ListAdapter<PhotoModel, PhotoAdapter.PhotoViewHolder>(PhotoItemDiffCallback) {

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(listener = listener, binding = binding)
    }

    class PhotoViewHolder(
        private val listener: Listener?, val binding: ItemPhotoBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PhotoModel) {
            binding.imgPhoto.asyncSetImageUrl(item.localPath)
            // Visibility is set in both branches because a recycled holder keeps whatever state
            // its previous bind left.
            if (listener == null) {
                binding.btnClear.visibility = View.GONE
            } else {
                binding.btnClear.visibility = View.VISIBLE
                // Re-registered on every bind so the click reports the item currently shown, not
                // the one first bound to this holder.
                binding.btnClear.setOnClickListener {
                    listener.onClearPhotoClicked(item)
                }
            }
        }
    }

    interface Listener {
        fun onClearPhotoClicked(photo: PhotoModel)
    }
}

/*
 * Shows each AdditionalInfo entry as a row with an optional photo above a nested vertical list of
 * its attributes. onCreateViewHolder inflates ItemAdditionalInfoBinding into an
 * AddtionalInfoViewHolder, and onBindViewHolder hands that holder the item at the position. The
 * holder then passes the attributes on to its own AttributeAdapter. List updates are diffed
 * through AdditionalInfoDiffUtil.
 */
package com.zalnotra.lopstation.feature.support.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemAdditionalInfoBinding
import com.zalnotra.lopstation.model.AdditionalInfo
import com.zalnotra.lopstation.uikit.photo.ZoomableGalleryActivity
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.visible

class AdditionalInfoAdapter :
    ListAdapter<AdditionalInfo, RecyclerView.ViewHolder>(AdditionalInfoDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAdditionalInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddtionalInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of this adapter's own type are bound; any other holder is left untouched.
        if (holder is AddtionalInfoViewHolder) {
            holder.bind(getItem(position))
        }
    }

    class AddtionalInfoViewHolder(val binding: ItemAdditionalInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one AttributeAdapter for its whole life, so a recycled row only swaps
         * the list it submits.
         */
        private val attributeAdapter = AttributeAdapter()

        /**
         * The nested list is wired once per holder here, so rebinding never replaces its layout
         * manager or adapter.
         */
        init {
            binding.rvAttributes.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = attributeAdapter
            }
        }

        fun bind(info: AdditionalInfo) = with(binding) {
            // With no attachments the photo is hidden; otherwise only the first attachment is
            // shown and any further ones are not displayed.
            if (info.attachments.isEmpty()) {
                imgPhoto.gone()
            } else {
                val photoUrl = info.attachments.first()
                imgPhoto.visible()
                imgPhoto.asyncSetImageUrl(photoUrl)

                // The listener captures this bind's photoUrl and is set again on every bind that
                // shows a photo, so the gallery opens the row's current image.
                imgPhoto.setOnClickListener {
                    val context = it.context
                    context.startActivity(
                        ZoomableGalleryActivity.newIntent(
                            it.context,
                            photoUrl,
                        )
                    )
                }
            }

            attributeAdapter.submitList(info.attributes)
        }

    }

    class AdditionalInfoDiffUtil : DiffUtil.ItemCallback<AdditionalInfo>() {
        /**
         * Entries are paired through equals; once paired, they count as unchanged when their
         * attachments and attributes lists are equal.
         */
        override fun areItemsTheSame(oldItem: AdditionalInfo, newItem: AdditionalInfo): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: AdditionalInfo, newItem: AdditionalInfo): Boolean =
            oldItem.attachments == newItem.attachments && oldItem.attributes == newItem.attributes
    }
}

/*
 * Lists attributes as rows, each showing a label and a text. onCreateViewHolder inflates
 * ItemAttributeBinding into a holder, and the holder's bind fills that row's two text views. Lists
 * submitted by the owner, such as AdditionalInfoAdapter's holder, are diffed with
 * AttributeDiffUtil.
 */
package com.zalnotra.lopstation.feature.support.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemAttributeBinding
import com.zalnotra.lopstation.model.Attribute

class AttributeAdapter :
    ListAdapter<Attribute, RecyclerView.ViewHolder>(AttributeDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAttributeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddtionalInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's own holder type is bound; other holders are ignored.
        if (holder is AddtionalInfoViewHolder) {
            holder.bind(getItem(position))
        }
    }

    class AddtionalInfoViewHolder(val binding: ItemAttributeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(info: Attribute) = with(binding) {
            // Label goes to the title view and text to the content view, set fresh on each bind so
            // recycled rows show no stale values.
            tvTitle.text = info.label
            tvContent.text = info.text
        }

    }

    class AttributeDiffUtil : DiffUtil.ItemCallback<Attribute>() {
        /**
         * Rows are paired through equals; once paired, two attributes count as unchanged when
         * their codes match.
         */
        override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute): Boolean =
            oldItem.code == newItem.code
    }
}

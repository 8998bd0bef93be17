/*
 * Lists search results as plain text: an item of any type is shown through its toString(), and a
 * clicked row's position is mapped back to its item for onItemClicked.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnotra.lopstation.databinding.ItemSearchResultBinding
import com.zalnotra.lopstation.uikit.searchview.BaseSearchAdapter

class ResultSearchAdapter : BaseSearchAdapter<Any>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ResultItemView {
        val binding = ItemSearchResultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return ResultItemView(binding) {
            // The listener receives an adapter position, and data[it] turns it back into the item;
            // no call is made while onItemClicked is null.
            onItemClicked?.invoke(data[it])
        }
    }

    inner class ResultItemView(val binding: ItemSearchResultBinding, listener: ((position: Int) -> Unit)?) :
        SearchItemView(binding.root, listener) {
        override fun bind(item: Any) {
            super.bind(item)

            binding.tvSearchResult.text = item.toString()
        }
    }
}

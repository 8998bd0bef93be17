/*
 * Adapter for the search results. It inflates one row per CpParcel and shows the customer name
 * with the tracking number in brackets. A row click reports its position, which is looked up in
 * data to hand the parcel to onItemClicked.
 */
package com.zalnotra.lopstation.feature.collect.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnotra.lopstation.databinding.ItemCustomerCollectionBinding
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.uikit.searchview.BaseSearchAdapter

class CustomerCollectionAdapter : BaseSearchAdapter<CpParcel>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomerCollectionVH {
        return CustomerCollectionVH(
            ItemCustomerCollectionBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        ) {
            // onItemClicked is nullable, so a click does nothing until the search view sets a
            // listener.
            onItemClicked?.invoke(data[it])
        }
    }

    inner class CustomerCollectionVH(
        val binding: ItemCustomerCollectionBinding,
        listener: ((Int) -> Unit)?
    ) : SearchItemView(binding.root, listener) {

        override fun bind(item: CpParcel) {
            // Runs the base item view's own binding first, then sets the text.
            super.bind(item)
            // A customer named Ann with tracking number TN1 shows as "Ann (TN1)".
            binding.tvInfo.text = "%s (%s)".format(item.customerName, item.trackingNumber)
        }
    }
}

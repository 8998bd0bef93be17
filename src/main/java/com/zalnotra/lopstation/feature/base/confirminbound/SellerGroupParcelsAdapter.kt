/*
 * Shows one expandable row per map key, treated as a seller, with the count of its tracking
 * numbers and a nested list of them. Rows follow the key order captured at construction. Binding a
 * row builds a fresh inner adapter and wires a tap that shows or hides the nested list and swaps
 * the arrow icon.
 */
package com.zalnotra.lopstation.feature.base.confirminbound

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemGroupSellerParcelBinding
import com.zalnotra.lopstation.uikit.SimpleStringAdapter
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.isVisible
import com.zalnotra.lopstation.util.visible

class SellerGroupParcelsAdapter(private val data: Map<String, List<String>> = mutableMapOf()) : RecyclerView.Adapter<SellerGroupParcelsAdapter.SellerGroupParcelsVH>() {

    /**
     * Snapshots the keys so that each position maps to a seller by index, in the map's iteration
     * order.
     */
    private val sellers = data.keys.toList()

    override fun getItemCount(): Int = data.entries.size

    override fun onBindViewHolder(holder: SellerGroupParcelsVH, position: Int) {
        val seller = sellers[position]
        // The key comes from the same map, so the fallback only yields an empty list, which shows
        // as a count of 0.
        val parcels =  data[seller] ?: listOf()
        holder.bind(seller, parcels)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerGroupParcelsVH {
        val view = ItemGroupSellerParcelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SellerGroupParcelsVH(view)
    }

    class SellerGroupParcelsVH(val binding: ItemGroupSellerParcelBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(seller: String, trackingNumbers: List<String>) {
            binding.apply {
                tvSeller.text = seller
                tvParcelsCount.text = trackingNumbers.size.toString()

                // Each bind creates a new inner adapter, so a recycled holder never shows the
                // previous seller's numbers.
                val adapter = SimpleStringAdapter()
                adapter.submitList(trackingNumbers)
                rvParcels.layoutManager = LinearLayoutManager(root.context)
                rvParcels.adapter = adapter

                // Tapping the seller row toggles its parcel list
                root.setOnClickListener {
                    if(rvParcels.isVisible()) {
                        rvParcels.gone()
                        imgArrow.setImageResource(R.drawable.ic_expand)
                    } else {
                        rvParcels.visible()
                        imgArrow.setImageResource(R.drawable.ic_collaspe)
                    }
                }
            }
        }
    }
}

/*
 * Shows a fixed list of title and value pairs in a RecyclerView: each row is inflated from the
 * item layout, and bind writes the pair's first into the title and its second into the value.
 */
package com.zalnotra.lopstation.feature.parcelinfo.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.LayoutParcelInfoItemBinding

class DetailsAdapter(
    private val data: List<Pair<String, String?>>
) : RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutParcelInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(val binding: LayoutParcelInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<String, String?>) {
            binding.tvTitle.text = item.first
            // A null or empty value shows as a dash, so a row is never blank; for example
            // ("Title", "") renders "-".
            binding.tvValue.text = item.second?.takeIf { it.isNotEmpty() } ?: "-"
        }
    }
}

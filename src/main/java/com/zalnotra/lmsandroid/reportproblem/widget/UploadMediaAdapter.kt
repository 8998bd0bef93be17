/*
 * Shows the pending media list in a RecyclerView; assigning mediaPaths rebinds every row, and
 * tapping a row's remove icon hands its UploadFile to onRemovedItemClick.
 */
package com.zalnotra.lmsandroid.reportproblem.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lmsandroid.reportproblem.databinding.ItemMediaBinding
import com.zalnotra.lmsandroid.reportproblem.util.setOnDebounceClickListener

class UploadMediaAdapter(
    val onRemovedItemClick: (UploadFile) -> Unit,
) : RecyclerView.Adapter<UploadMediaViewHolder>() {

    var mediaPaths: List<UploadFile> = mutableListOf()
        set(value) {
            field = value
            // Full refresh without diffing, so the whole list is rebound on each assignment.
            notifyDataSetChanged()
        }

    private fun getItemAt(pos: Int) = mediaPaths[pos]

    override fun getItemCount(): Int = mediaPaths.size

    override fun onBindViewHolder(holder: UploadMediaViewHolder, position: Int) {
        holder.bind(getItemAt(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadMediaViewHolder {
        val binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is attached once per created row and reads the position the holder stores
        // in the tag at bind time, so it stays current after the row is recycled.
        binding.ivRemove.setOnDebounceClickListener {
            val index = it.tag as? Int
            index?.let {
                val item: UploadFile = getItemAt(index)
                onRemovedItemClick(item)
            }
        }

        return UploadMediaViewHolder(binding)
    }
}

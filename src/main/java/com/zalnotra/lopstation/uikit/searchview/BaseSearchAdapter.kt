/*
 * Holds a replaceable list of search results for a RecyclerView. Subclasses supply the view
 * holders, and each holder binds one item and reports its clicks as an adapter position through
 * its listener.
 */
package com.zalnotra.lopstation.uikit.searchview

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSearchAdapter<T>(
) : RecyclerView.Adapter<BaseSearchAdapter<T>.SearchItemView>() {

    /**
     * Read-only view of the current items, as last passed to setData.
     */
    val data: List<T>
        get() = items
    var onItemClicked: ((T) -> Unit)? = null
    private var items = listOf<T>()

    abstract inner class SearchItemView(
        view: View,
        val listener: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(view) {
        open fun bind(item: T) {
            itemView.setOnClickListener {
                listener?.invoke(layoutPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(value: List<T>) {
        notifyDataSetChanged()
        items = value
    }

    override fun onBindViewHolder(viewHolder: SearchItemView, position: Int) {
        viewHolder.bind(items[position])
    }

}

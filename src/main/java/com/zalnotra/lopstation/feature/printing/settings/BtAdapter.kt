/*
 * Lists Bluetooth devices in a RecyclerView and marks the row whose mac equals the printer MAC
 * read from printerPrefs. It shows connectedTv only for devices flagged isMatching. refresh
 * replaces the list, rereads the stored MAC and redraws every row. Row taps are passed out by
 * position through itemClick.
 */
package com.zalnotra.lopstation.feature.printing.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemSelectBluetoothBinding
import com.zalnotra.lopstation.util.setVisible

class BtAdapter(val context: Context, private val printerPrefs: PrinterPrefs) :
    RecyclerView.Adapter<BtAdapter.RvHolder>() {

    var data = mutableListOf<Bean>()
    /**
     * Read from printerPrefs only in refresh (null becomes ""), so a selection changed elsewhere
     * stays unseen until the next refresh.
     */
    private var selectedMac = ""
    /**
     * Gets the adapter position, not the device, so callers look the Bean up in data themselves.
     */
    var itemClick: ((position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Refills the same list instance and calls notifyDataSetChanged with no diff, so every visible
     * row is rebound.
     */
    fun refresh(devices: List<Bean>) {
        data.clear()
        data.addAll(devices)
        selectedMac = printerPrefs.getSelectedPrinter() ?: ""
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RvHolder, position: Int) {
        // This local shadows the data field inside the method.
        val data = data[position]
        holder.bind.let {
            it.selectedImg.setVisible(selectedMac == data.mac)
            it.nameTv.text = data.name
            it.macTv.text = data.mac
            it.connectedTv.visibility = if (data.isMatching) View.VISIBLE else View.GONE
        }
        holder.itemView.setOnClickListener {
            // Uses the position captured when the row was bound.
            itemClick?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvHolder {
        return RvHolder(
            ItemSelectBluetoothBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    data class Bean(var isMatching: Boolean, var name: String, var mac: String)

    class RvHolder(val bind: ItemSelectBluetoothBinding) : RecyclerView.ViewHolder(bind.root)
}

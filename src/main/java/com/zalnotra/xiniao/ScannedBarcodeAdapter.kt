/*
 * Backs a RecyclerView with an in-memory list of scan records that is kept unique by barcode.
 * addItem appends a record and removeItem drops the first match, and each notifies the exact index
 * so only that row changes. Each row's copy and delete buttons pass its barcode to the constructor
 * callbacks. A row's delete also removes the record locally.
 */
package com.zalnotra.xiniao

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.zxing.client.android.R
import kotlinx.android.extensions.LayoutContainer

class ScannedBarcodeAdapter(
    private val onBarcodeCopied: (trackingNumber: String) -> Unit,
    private val onBarcodeDeleted: (trackingNumber: String) -> Unit,
): RecyclerView.Adapter<ScannedBarcodeAdapter.TrackingNumberVH>() {
    private val barcodes: MutableList<ScanRecord> = mutableListOf()

    fun addItem(item: ScanRecord) {
        // Duplicates are detected by barcode only, so re-scanning the same code with a newer time
        // is ignored.
        val notFound = barcodes.find { old -> old.barcode == item.barcode } === null

        if (!notFound) {
            return
        }
        barcodes.add(item)
        // The appended item is always at the last index, size - 1.
        notifyItemInserted(barcodes.size - 1)
    }

    override fun getItemCount() = barcodes.size

    /**
     * Returns the backing list itself, so later adds and removes show through it.
     */
    val scannedBarcodes: List<ScanRecord>
        get() = barcodes

    fun removeItem(barcode: String) {
        val index = barcodes.indexOfFirst { record -> record.barcode == barcode }
        // An index of -1 means the barcode is absent, and nothing happens; this path does not call
        // onBarcodeDeleted.
        if (index > -1) {
            barcodes.removeAt(index)

            notifyItemRemoved(index)
        }
    }

    override fun onBindViewHolder(holder: TrackingNumberVH, position: Int) {
        holder.bind(barcodes[position],  onBarcodeCopied) { trackingNumber ->
            val index = barcodes.indexOfFirst { barcode -> barcode.barcode == trackingNumber }
            if (index != -1) {
                barcodes.removeAt(index)
                notifyItemRemoved(index)
            }

            // Called even when the barcode was no longer in the list.
            onBarcodeDeleted(trackingNumber)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingNumberVH {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.xiniao_item_tracking_number,
            parent,
            false
        )

        return TrackingNumberVH(itemView)
    }


    class TrackingNumberVH(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            record: ScanRecord, onTrackingNumberCopy: (barcode: String) -> Unit,
            onTrackingNumberDelete: (barcode: String) -> Unit
        ) {
            val trackingNumberView = this.containerView.findViewById<TextView>(R.id.tv_tracking_number)
            trackingNumberView.text = record.barcode


            this.containerView.findViewById<ImageView>(R.id.btn_copy).setOnClickListener {
                onTrackingNumberCopy(record.barcode)
            }

            // Listeners are replaced on every bind, so a recycled holder reports the record it
            // currently shows.
            this.containerView.findViewById<ImageView>(R.id.btn_delete).setOnClickListener {
                onTrackingNumberDelete(record.barcode)
            }
        }

    }

}

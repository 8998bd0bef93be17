/*
 * Shows scanned parcels in a RecyclerView list, with ListAdapter diffing each submitted list
 * through ScannedParcelDiffUtil. onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder passes each ScannedParcel and both callbacks to ParcelVH.bind. bind first sets
 * the status text, colour and retry button from the parcel status. It then lets buyer drop-off
 * parcels replace the status line with a print action. Because holders are reused, each bind
 * resets the click listeners it may have set before.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemScannedParcelBinding
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.visible

class ScannedParcelListAdapter(
    private val onRetryScan: (String) -> Unit,
) : ListAdapter<ScannedParcel, ScannedParcelListAdapter.ParcelVH>(ScannedParcelDiffUtil()) {

    /**
     * Its value is captured when a row is bound, so assigning it affects only rows bound
     * afterwards; while it is null, tapping print does nothing.
     */
    var onPrintAwb: ((String) -> Unit)? = null

    class ParcelVH(
        val binding: ItemScannedParcelBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ScannedParcel,
            onRetryScan: (String) -> Unit,
            onPrintAwb: ((String) -> Unit)?,
        ) {
            val context: Context = binding.root.context
            binding.apply {
                // Holders are recycled, so a retry listener left from an earlier parcel is dropped
                // first; only the AUTO_RTS_FAILED branch sets a new one.
                btnRetry.setOnClickListener(null)
                tvParcel.text = item.trackingNumber

                when (item.status) {
                    ScannedParcelStatus.SCANNED -> {
                        tvStatus.gone()
                        btnRetry.gone()
                    }
                    ScannedParcelStatus.AUTO_RTS_FAILED -> {
                        tvStatus.visible()
                        tvStatus.setText(R.string.auto_rts_failed)
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.red_error,
                            ),
                        )
                        btnRetry.visible()
                        // Stops a rotation that a reused holder may still be running from an
                        // earlier AUTO_RTS_IN_PROGRESS row.
                        btnRetry.clearAnimation()
                        btnRetry.setOnClickListener { onRetryScan(item.trackingNumber) }
                    }
                    ScannedParcelStatus.AUTO_RTS_IN_PROGRESS -> {
                        tvStatus.visible()
                        tvStatus.setText(R.string.rts_in_progress)
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_secondary,
                            ),
                        )
                        // The button spins as a progress indicator; its listener stays cleared, so
                        // taps do nothing while the parcel is in progress.
                        btnRetry.visible()
                        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
                        btnRetry.startAnimation(animation)
                    }
                    ScannedParcelStatus.SLA_BREACH -> {
                        tvStatus.visible()
                        tvStatus.setText(R.string.sla_breached)
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.orange_warn,
                            ),
                        )
                        btnRetry.gone()
                    }
                }

                // Runs after the status branch so it takes precedence: for example, a
                // BUYER_DROP_OFF parcel in AUTO_RTS_FAILED shows the print label in primary colour
                // and has no retry button.
                if (item.doType == DopInboundType.BUYER_DROP_OFF) {
                    tvStatus.visible()
                    tvStatus.setText(R.string.print_awb)
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.app_primary,
                        ),
                    )
                    tvStatus.setOnClickListener { onPrintAwb?.invoke(item.trackingNumber) }
                    btnRetry.gone()
                } else {
                    // Clears a print listener left by a buyer drop-off row this holder showed
                    // earlier.
                    tvStatus.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelVH {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemScannedParcelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return ParcelVH(binding)
    }

    override fun onBindViewHolder(holder: ParcelVH, position: Int) {
        holder.bind(getItem(position), onRetryScan, onPrintAwb)
    }
}

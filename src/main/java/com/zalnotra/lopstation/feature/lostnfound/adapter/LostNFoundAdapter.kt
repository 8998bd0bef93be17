/*
 * Shows ParcelInfo items as list rows. It is generic over the parcel subtype, so both click
 * callbacks receive the caller's own type. ListAdapter compares each submitted list against the
 * previous one using parcelsDiffCallback(). onBindViewHolder passes the item and both callbacks to
 * the view holder. The holder fills in the text fields, styles the mark button depending on
 * whether the parcel is lost, and routes button taps and row taps to different callbacks.
 */
package com.zalnotra.lopstation.feature.lostnfound.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemLostnfoundParcelBinding
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.getParcelTypeLabel
import com.zalnotra.lopstation.model.isLost
import com.zalnotra.lopstation.util.formatTime

class LostNFoundAdapter<T : ParcelInfo> (
    private val markParcelClickListener: (T) -> Unit,
    private val parcelClickListener: (T) -> Unit
) : ListAdapter<T, LostNFoundAdapter.LostNFoundViewHolder<T>>(parcelsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LostNFoundViewHolder<T> {
        // Passing parent supplies the right layout params. attachToParent is false because
        // RecyclerView adds the view itself.
        val binding = ItemLostnfoundParcelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LostNFoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LostNFoundViewHolder<T>, position: Int) {
        val item = getItem(position)
        // Callbacks are passed on every bind because holders are recycled. Each bind ties the
        // listeners to the item now shown.
        holder.bind(item, markParcelClickListener, parcelClickListener)
    }

    class LostNFoundViewHolder<T : ParcelInfo>(
        val binding: ItemLostnfoundParcelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            parcel: T,
            markParcelClickListener: (T) -> Unit,
            parcelClickListener: (T) -> Unit
        ) {
            val context = binding.root.context
            binding.tvTrackingNumber.text = parcel.trackingNumber
            binding.layoutParcelInfo.tvInboundedAt.text = parcel.inboundedAt.formatTime()
            binding.layoutParcelInfo.tvCageNumber.text = parcel.cageNumber
            // Age is shown as its plain toString value, with no unit or formatting.
            binding.layoutParcelInfo.tvAging.text = parcel.age.toString()
            binding.layoutParcelInfo.tvParcelType.setText(parcel.getParcelTypeLabel())

            // Both branches set the status text and colour plus the button background, text colour
            // and label. A recycled row that showed a lost parcel would otherwise keep that
            // styling when it displays a non-lost one.
            val isLost = parcel.isLost()
            if (isLost) {
                // Lost rows show the lost time in the status line, formatted the same way as the
                // inbound time.
                binding.tvStatus.text = context.getString(R.string.lost_at, parcel.lostAt.formatTime())
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red_error))
                binding.btnMark.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_button_outline
                )
                binding.btnMark.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.app_primary
                    )
                )
                binding.btnMark.text = context.getString(R.string.mark_as_found)
            } else {
                // Non-lost rows show the raw status value instead of a timestamp.
                binding.tvStatus.text = parcel.status.value
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_color))
                binding.btnMark.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_button_outline_red
                )
                binding.btnMark.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_error
                    )
                )
                binding.btnMark.text = context.getString(R.string.mark_as_lost)
            }
            // setOnClickListener replaces any earlier listener, so a recycled row never fires for
            // the parcel it showed before.
            binding.btnMark.setOnClickListener {
                markParcelClickListener(parcel)
            }
            // A tap on btnMark is handled by the button's own listener. Taps elsewhere on the row
            // reach this one.
            binding.root.setOnClickListener {
                parcelClickListener(parcel)
            }
        }
    }
}

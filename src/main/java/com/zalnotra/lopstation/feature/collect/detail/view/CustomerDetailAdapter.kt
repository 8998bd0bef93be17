/*
 * Lists a customer's parcels in a RecyclerView and routes button taps to two callbacks. Each row's
 * buttons carry the parcel's tracking number as their view tag. The adapter is the click listener
 * for both buttons: it reads the tag back and calls failListener or collectListener with it. Rows
 * for SLA-breached parcels show a warning and hide both buttons. setData replaces the whole list.
 */
package com.zalnotra.lopstation.feature.collect.detail.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemCustomerDetailBinding
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.visible

class CustomerDetailAdapter(
    private val failListener: (String?) -> Unit,
    private val collectListener: (String?) -> Unit
) : RecyclerView.Adapter<CustomerDetailAdapter.CustomerCollectionVH>(), View.OnClickListener {
    class CustomerCollectionVH(val binding: ItemCustomerDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(info: ParcelOfCustomer) {
            binding.run {
                orderNo.text = info.orderNumber
                trackingNumber.text = info.trackingNumber
                cageShelf.text = info.cageNumber
                // onClick reads this tag, and it is set on every bind because a recycled holder
                // still carries the previous row's tag.
                btnCustomerCollect.tag = info.trackingNumber
                btnFailCollection.tag = info.trackingNumber
                // Both branches set all three views, so a recycled row never keeps the visibility
                // from another status.
                if (info.status == ParcelStatus.SLA_BREACHED) {
                    tvWarning.visible()
                    tvWarning.setText(R.string.warning_customer_collect_sla)
                    btnCustomerCollect.gone()
                    btnFailCollection.gone()
                } else {
                    tvWarning.gone()
                    btnCustomerCollect.visible()
                    btnFailCollection.visible()
                }
            }
        }
    }

    private var data: List<ParcelOfCustomer> = emptyList()

    override fun getItemCount(): Int = data.size

    override fun onClick(v: View?) {
        // A missing view or a tag that is not a String yields null, and that null still reaches
        // the listener.
        val trackingNumber = v?.tag as? String
        when {
            v?.id == R.id.btnFailCollection -> {
                failListener(trackingNumber)
            }
            v?.id == R.id.btnCustomerCollect -> {
                collectListener(trackingNumber)
            }
        }
    }

    fun setData(data: List<ParcelOfCustomer>) {
        this.data = data
        // Every row is rebound, because no diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CustomerCollectionVH, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomerCollectionVH {
        return CustomerCollectionVH(
            ItemCustomerDetailBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ).also {
                // The listeners are attached once per inflated holder rather than in bind, because
                // the row's data travels through the button tag.
                it.btnFailCollection.setOnClickListener(this)
                it.btnCustomerCollect.setOnClickListener(this)
            }
        )

    }
}

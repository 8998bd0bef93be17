/*
 * A collapsible filter that lets the user show all parcels, only buyer drop-offs or only seller
 * drop-offs. Tapping the current-filter label shows or hides the options panel and flips its arrow
 * icon. Tapping a radio button goes through handleFilterTypeChanged, which checks only that
 * button, maps it to a DopInboundType (null for "all") and reports it through onDoTypeChanged. It
 * then hides the panel and updates the label text.
 */
package com.zalnotra.lopstation.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatRadioButton
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewFilterParcelDoTypeBinding
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.isVisible
import com.zalnotra.lopstation.util.setDrawable
import com.zalnotra.lopstation.util.setVisible

class DoTypeFilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    internal lateinit var binding: ViewFilterParcelDoTypeBinding

    /**
     * Lazy because binding is only assigned once init() has inflated the layout, so the list must
     * not be built before then.
     */
    private val radioButtons: List<AppCompatRadioButton> by lazy {
        listOf(
                binding.radAll,
                binding.radBuyer,
                binding.radSeller
        )
    }

    /**
     * Receives null when "all" is chosen; by default it does nothing.
     */
    var onDoTypeChanged: (DopInboundType?) -> Unit = {}

    init {
        init()
    }

    /**
     * Sets isChecked on each of the three buttons so that only the one with a matching id stays
     * checked.
     */
    private fun handleFilterTypeChanged(id: Int) {
        radioButtons.forEach {
            it.isChecked = it.id == id
        }
        // Any id other than buyer or seller, radAll included, leaves type null.
        var type: DopInboundType? = null
        if (id == binding.radBuyer.id) {
            type = DopInboundType.BUYER_DROP_OFF
        } else if (id == binding.radSeller.id) {
            type = DopInboundType.SELLER_DROP_OFF
        }
        onDoTypeChanged.invoke(type)
        binding.options.gone()
        // A null type falls through the elvis operator to all_parcel_type, e.g. radAll shows the
        // "all" label.
        binding.tvCurrentFilter.setText(type?.let {
            when (it) {
                DopInboundType.BUYER_DROP_OFF -> R.string.customer_return
                DopInboundType.SELLER_DROP_OFF -> R.string.seller_drop_off
            }
        } ?: R.string.all_parcel_type)
    }

    private fun init() {
        binding = ViewFilterParcelDoTypeBinding.inflate(LayoutInflater.from(context), this, true).apply {
            tvCurrentFilter.setOnClickListener {
                // The arrow is chosen after the toggle, so the up arrow means the panel is now
                // open.
                options.setVisible(!options.isVisible())
                tvCurrentFilter.setDrawable(right = if (options.isVisible()) R.drawable.ic_arrow_up_2 else R.drawable.ic_arrow_down_2)
            }
            radAll.setOnClickListener {
                handleFilterTypeChanged(radAll.id)
            }
            radBuyer.setOnClickListener {
                handleFilterTypeChanged(radBuyer.id)
            }
            radSeller.setOnClickListener {
                handleFilterTypeChanged(radSeller.id)
            }
        }
    }
}

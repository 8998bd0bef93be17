/*
 * Lists the two drop-off kinds shown as inbound tabs, each with its tab position and title
 * resource. It maps a tab position or its SELLER/BUYER string back to a type, falling back to
 * SELLER_DROP_OFF when nothing matches.
 */
package com.zalnotra.lopstation.feature.dop.inbound

import androidx.annotation.StringRes

import com.zalnotra.lopstation.R

private const val INDEX_SELLER_DROP_OFF = 0

private const val INDEX_BUYER_DROP_OFF = 1

enum class DopInboundType(val position: Int, @StringRes val titleId: Int) {

    SELLER_DROP_OFF(INDEX_SELLER_DROP_OFF, R.string.seller_drop_off),
    BUYER_DROP_OFF(INDEX_BUYER_DROP_OFF, R.string.buyer_drop_off),
    ;

    /**
     * fromString matches these short strings, not the enum constant names, so "SELLER_DROP_OFF"
     * resolves only through the fallback.
     */
    override fun toString(): String {
        return when (this) {
            SELLER_DROP_OFF -> "SELLER"
            BUYER_DROP_OFF -> "BUYER"
        }
    }

    companion object {
        fun fromPosition(position: Int): DopInboundType {
            // An unmatched position, such as -1 when no tab is selected, yields SELLER_DROP_OFF.
            return values().find { it.position == position } ?: SELLER_DROP_OFF
        }

        fun fromString(value: String): DopInboundType {
            return values().find { it.toString() == value } ?: SELLER_DROP_OFF
        }
    }
}

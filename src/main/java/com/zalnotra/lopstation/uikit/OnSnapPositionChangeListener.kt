package com.zalnotra.lopstation.uikit

/**
 * Interface definition for a callback to be invoked when the snap position
 * of a target view changed.
 */
interface OnSnapPositionChangeListener {
    /**
     * Position is the adapter index of the newly snapped item.
     */
    fun onSnapPositionChange(position: Int)
}

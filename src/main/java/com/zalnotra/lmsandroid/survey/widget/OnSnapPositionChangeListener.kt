/*
 * Callback that receives the new snap position as an Int.
 */
package com.zalnotra.lmsandroid.survey.widget

interface OnSnapPositionChangeListener : com.zalnotra.lopstation.uikit.OnSnapPositionChangeListener {
    override fun onSnapPositionChange(position: Int)
}

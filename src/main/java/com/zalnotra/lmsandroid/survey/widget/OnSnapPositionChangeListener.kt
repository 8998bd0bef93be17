/*
 * Callback that receives the new snap position as an Int.
 */
package com.zalnotra.lmsandroid.survey.widget

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}

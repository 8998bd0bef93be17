/*
 * Wires Spinners to a string-array resource and turns selection events into a plain callback.
 */
package com.zalnotra.lopstation.util

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.ArrayRes

fun Spinner.setupSimpleAdapter(
    @ArrayRes items: Int
) {
    // The closed spinner uses simple_spinner_item and the open list uses
    // simple_spinner_dropdown_item, both platform layouts.
    val spinnerAdapter =
        ArrayAdapter.createFromResource(context, items, android.R.layout.simple_spinner_item)
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    adapter = spinnerAdapter
}

fun Spinner.setOnItemSelected(callback: (position: Int, item: String, view: TextView?) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The first child is the view showing the current selection; it is passed on as null
            // if it is not a TextView.
            val title = adapterView.getChildAt(0) as? TextView
            // This cast expects String items and throws otherwise.
            val item = adapter.getItem(position) as String
            callback(position, item, title)
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }
}

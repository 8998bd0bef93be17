/*
 * Spinner adapter whose rows show a country name and a flag drawable from two parallel lists. When
 * hintEnabled is true, row 0 is a hint row with no flag that cannot be selected, and flags are
 * shifted by one.
 */
package com.zalnotra.lopstation.uikit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zalnotra.lopstation.R

class CountryArrayAdapter(context: Context, private val countries: List<String>, private val flags: List<Int>, private val hintEnabled: Boolean) : ArrayAdapter<String>(context, R.layout.country_spinner_dropdown_item, countries) {

    /**
     * The dropdown and the closed spinner use the same row layout and binding.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = getView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val current = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.country_spinner_dropdown_item, parent, false)
        val countryNameTv = current.findViewById<TextView>(R.id.countryNameTv)
        countryNameTv.text = getItem(position)
        val flagImg = current.findViewById<ImageView>(R.id.flagImg)
        // With the hint enabled, flags must have one fewer entry than countries. For countries
        // [hint, A, B] and flags [fA, fB], position 2 uses flags[1]. Without the hint, both lists
        // have the same length.
        if (hintEnabled) {
            if (position == 0) {
                flagImg.setVisibility(View.GONE)
            } else {
                flagImg.setVisibility(View.VISIBLE)
                flagImg.setImageResource(flags.get(position - 1))
            }
        } else {
            flagImg.setImageResource(flags.get(position))
        }
        return current
    }

    /**
     * Only the hint row is disabled, and only when hintEnabled is true.
     */
    override fun isEnabled(position: Int): Boolean = !hintEnabled || position != 0

    override fun getItem(position: Int): String {
        return countries[position]
    }
}

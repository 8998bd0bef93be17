/*
 * Fills a RadioGroup with one inflated RadioButton per RejectReason and reads back the reason
 * behind the checked button. The reason object rides on each button's tag, so the two extensions
 * must be used together.
 */
package com.zalnotra.lopstation.feature.collect.fail.view

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.model.RejectReason

object FailCollectionRadioGroup {

    fun RadioGroup.addItems(activity: Activity, data: List<RejectReason>) {
        data.forEach { reason ->
            val rb = activity.layoutInflater.inflate(R.layout.item_fail_collection, this, false) as RadioButton

            // RadioGroup tracks the checked button by id, so each button needs a unique id for
            // checkedRadioButtonId to work.
            rb.id = View.generateViewId()
            rb.text = reason.text
            rb.tag = reason

            this.addView(rb)
        }
    }

    fun RadioGroup.getCheckedReason(): RejectReason? {
        // Returns null when nothing is checked, because checkedRadioButtonId is then -1 and no
        // view matches.
        return findViewById<View>(checkedRadioButtonId)?.tag as? RejectReason
    }
}

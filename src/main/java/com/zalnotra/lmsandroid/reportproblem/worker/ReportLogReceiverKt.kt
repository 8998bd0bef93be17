/*
 * Shows a full-width, focusable report-status popup below the action bar, filled with the given
 * title, message, color and optional icon, and calls onDetail when its view-detail text is tapped.
 */
@file:JvmName("ReportLogReceiverKt")

package com.zalnotra.lmsandroid.reportproblem.worker

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.zalnotra.lmsandroid.reportproblem.databinding.LayoutReportProblemPopupBinding

fun Activity.showReportPopup(title: String, message: String, backgroundColor: Int, leadingIcon: Drawable?, onDetail: () -> Unit): PopupWindow {
    val binding = LayoutReportProblemPopupBinding.inflate(LayoutInflater.from(this))
    val view = binding.root
    binding.tvTitle.text = title
    binding.tvTime.text = message
    binding.mainView.setBackgroundColor(backgroundColor)

    // The status icon is made visible only when one is given; otherwise it keeps the visibility
    // set in the layout.
    if (leadingIcon != null) {
        binding.ivStatus.setImageDrawable(leadingIcon)
        binding.ivStatus.isVisible = true
    }

    binding.tvViewDetail.setOnClickListener {
        onDetail()
    }

    val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    val typedValue = TypedValue()
    var actionBarHeight = 0
    if (this.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, this.resources.displayMetrics)
    }

    val density = this.resources.displayMetrics.density
    // The vertical offset is the action bar height plus 24dp; at density 3 with a 168 px action
    // bar that is 168 + 72 = 240 px from the top.
    val margins = (24 * density).toInt()

    val rootView = this.window.decorView.rootView

    // Showing is posted so it runs after the decor view is attached and has a window token; the
    // popup is returned at once so the caller can dismiss it.
    rootView.post {
        popup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, actionBarHeight + margins)
    }

    return popup
}

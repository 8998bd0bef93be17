/*
 * Shows a slide-in banner with a title, an HTML message and up to two optional buttons, then takes
 * it away again. Each alert first dismisses any alert already showing, then on a later UI loop
 * pass fills the inflated layout, animates translationY back to 0 and, when that slide ends, may
 * schedule a delayed dismiss. dismiss() hides the view, moves it down by its last measured height
 * and clears the animator, listener and type fields that the isShowing checks read. The listener
 * field also serves as an identity token, so a delayed dismiss left over from a replaced alert
 * does nothing.
 */
package com.zalnotra.xiniao

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.zalnotra.zxing.client.android.R

class ScannerAlert : FrameLayout {

    /**
     * A non-null value is what marks an alert as showing for isShowing and both error checks.
     */
    private var animator: ViewPropertyAnimator? = null
    private var activeAnimationListener: Animator.AnimatorListener? = null
    /**
     * Offset applied by dismiss so the banner rests one full height below its place; stays -1
     * until the first onSizeChanged.
     */
    private var viewHeight: Float = -1f
    /**
     * Set only inside the posted block and cleared by dismiss.
     */
    private var alertType: Int? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(R.layout.xiniao_scanner_alert, this, true)
    }

    @SuppressLint("SetTextI18n")
    private fun alert(
        title: String,
        message: String,
        @DrawableRes background: Int,
        autoDismiss: Boolean = true,
        dismissTime: Long = ALERT_AUTO_DISMISS_TIME,
        positiveText: String = "",
        onPositiveClicked: (() -> Unit)? = null,
        negativeText: String = "",
        onNegativeClicked: (() -> Unit)? = null,
        type: Int = ALERT_TYPE_SUCCESS
    ) {
        // Dismissing clears the old listener, which makes that alert's pending auto-dismiss fail
        // its identity check.
        if (isShowing()) {
            dismiss()
        }

        // Everything below runs on a later pass of the UI loop, so isShowing stays false until
        // this runnable has run.
        post(Runnable {
            findViewById<ConstraintLayout>(R.id.root_view).setBackgroundResource(background)
            findViewById<TextView>(R.id.tv_alert_title).text = title
            findViewById<TextView>(R.id.tv_alert_message).text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)

            with(findViewById<AppCompatButton>(R.id.btn_alert_positive)) {
                // An empty label hides the button; any other label shows it and wires a click that
                // dismisses before running the callback.
                when (positiveText.length) {
                    0 -> gone()
                    else -> {
                        visible()
                        text = positiveText
                        setOnClickListener {
                            dismiss()
                            onPositiveClicked?.invoke()
                        }
                    }
                }
            }

            with(findViewById<AppCompatButton>(R.id.btn_alert_negative)) {
                when (negativeText.length) {
                    0 -> gone()
                    else -> {
                        visible()
                        text = negativeText
                        setOnClickListener {
                            dismiss()
                            onNegativeClicked?.invoke()
                        }
                    }
                }
            }

            alertType = type
            activeAnimationListener = object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The delay counts from the end of the slide, e.g. a success alert with 300 ms
                    // stays fully shown for 300 ms, then leaves.
                    postDelayed({
                        // Only dismiss if no newer alert has replaced this one in the meantime
                        if (autoDismiss && this == activeAnimationListener) dismiss()
                    }, dismissTime)
                }

                override fun onAnimationCancel(animation: Animator) {}
                // dismiss left the view invisible, so it only reappears once the slide begins.
                override fun onAnimationStart(animation: Animator) {
                    this@ScannerAlert.visible()
                }
            }

            // Animates from the current offset, viewHeight after a dismiss, up to the resting
            // position.
            animator = animate()
                .translationY(0f)
                .setListener(activeAnimationListener)
        })
    }

    /**
     * Success alerts always auto-dismiss and have no buttons.
     */
    fun alertSuccess(title: String, message: String, dismissTime: Long) {
        alert(title, message, R.drawable.xiniao_bg_alert_success, dismissTime = dismissTime)
    }

    fun alertError(
        title: String,
        message: String,
        autoDismiss: Boolean = false,
        dismissTime: Long = ALERT_ERROR_AUTO_DISMISS_TIME,
        positiveText: String = "",
        onPositiveClicked: (() -> Unit)? = null,
        negativeText: String = "",
        onNegativeClicked: (() -> Unit)? = null
    ) {
        // The default autoDismiss of false gives a critical error that stays until dismissed or
        // replaced; true gives a plain error.
        val type = if (autoDismiss) ALERT_TYPE_ERROR else ALERT_TYPE_ERROR_CRITICAL
        alert(
            title,
            message,
            R.drawable.xiniao_bg_alert_error,
            autoDismiss,
            dismissTime,
            positiveText,
            onPositiveClicked,
            negativeText,
            onNegativeClicked,
            type
        )
    }

    fun dismiss() {
        invisible()
        translationY = viewHeight
        // Detaching the listener keeps a running slide's end callback from scheduling another
        // dismiss.
        animator?.setListener(null)
        activeAnimationListener = null
        animator = null
        alertType = null
    }

    fun isShowing() = animator != null
    fun isShowingError() = animator != null && alertType == ALERT_TYPE_ERROR
    fun isShowingCriticalError() = animator != null && alertType == ALERT_TYPE_ERROR_CRITICAL

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stored so dismiss can offset the banner by exactly its height.
        viewHeight = h.toFloat()
    }

    companion object {
        private const val ALERT_TYPE_SUCCESS = 1
        private const val ALERT_TYPE_ERROR = 2
        private const val ALERT_TYPE_ERROR_CRITICAL = 3
        private const val ALERT_AUTO_DISMISS_TIME = 300L
        private const val ALERT_ERROR_AUTO_DISMISS_TIME = 2000L
    }
}

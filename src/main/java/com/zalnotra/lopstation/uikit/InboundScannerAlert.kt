/*
 * A bottom alert banner for scan results that slides into place by animating translationY to 0
 * and, when dismissed, hides and drops back by its own measured height. alertError and
 * alertWarning choose the background, icon, type code and default buttons, then hand off to alert.
 * alert dismisses any alert already showing and fills the views in a posted block. State shared
 * across methods: animator marks an alert as showing, activeAnimationListener identifies the
 * current alert so older delayed auto-dismisses do nothing, and viewHeight comes from
 * onSizeChanged.
 */
package com.zalnotra.lopstation.uikit

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewInboundScannerAlertBinding
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.invisible
import com.zalnotra.lopstation.util.setDrawable
import com.zalnotra.lopstation.util.visible

class InboundScannerAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Type codes kept in alertType while an alert is active.
         */
        private const val ALERT_TYPE_WARNING = 1
        private const val ALERT_TYPE_ERROR = 2

        /**
         * Default auto-dismiss delay in milliseconds, counted from the end of the slide-in
         * animation.
         */
        private const val ALERT_AUTO_DISMISS_TIME = 2000L
    }

    private lateinit var binding: ViewInboundScannerAlertBinding

    /**
     * Non-null from the start of the slide-in until dismiss(); isShowing() relies on this.
     */
    private var animator: ViewPropertyAnimator? = null
    private var alertType: Int? = null
    /**
     * Stays -1 until the first size change; dismiss() uses it as the hidden offset.
     */
    private var viewHeight: Float = -1f
    private var onAlertDismissed: (() -> Unit)? = null

    /**
     * The listener of the current alert, compared by identity when a delayed auto-dismiss fires.
     */
    internal var activeAnimationListener: Animator.AnimatorListener? = null

    init {
        init()
    }

    @SuppressLint("SetTextI18n")
    private fun alert(
            title: String,
            trackingNumber: String,
            message: String,
            @DrawableRes viewBackground: Int,
            @DrawableRes titleIcon: Int,
            autoDismiss: Boolean,
            dismissTime: Long,
            positiveButtonText: String,
            positiveButtonAction: (() -> Unit)?,
            negativeButtonText: String,
            negativeButtonAction: (() -> Unit)?,
            alertType: Int
    ) {
        // Dismissing first clears activeAnimationListener, so any auto-dismiss still pending from
        // the previous alert is ignored. It also fires onAlertDismissed.
        if (isShowing()) {
            dismiss()
        }
        // The view setup and animation run later from the view's message queue, not inside this
        // call.
        post {
            binding.rootView.setBackgroundResource(viewBackground)
            binding.tvAlertTitle.apply {
                setText(title)
                setDrawable(left = titleIcon)
            }
            binding.tvAlertBarcode.text = trackingNumber
            // The message is parsed as HTML in compact mode, so callers can pass markup.
            binding.tvAlertMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.btnAlertPositive.apply {
                // An empty label hides the button. Otherwise a click dismisses the alert before
                // running the optional action.
                if (positiveButtonText.isEmpty()) {
                    gone()
                } else {
                    visible()
                    text = positiveButtonText
                    setOnClickListener {
                        dismiss()
                        positiveButtonAction?.invoke()
                    }
                }
            }
            binding.btnAlertNegative.apply {
                if (negativeButtonText.isEmpty()) {
                    gone()
                } else {
                    visible()
                    text = negativeButtonText
                    setOnClickListener {
                        dismiss()
                        negativeButtonAction?.invoke()
                    }
                }
            }
            this@InboundScannerAlert.alertType = alertType
            activeAnimationListener = object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Captures this listener so the delayed check below can tell whether it still
                    // belongs to the current alert.
                    val listener = this
                    this@InboundScannerAlert.postDelayed({
                        // Suppose alert A finishes sliding in at 0 ms and alert B replaces it at
                        // 500 ms. When A's check runs at 2000 ms, the active listener is B's, so B
                        // stays on screen.
                        if (autoDismiss && listener == this@InboundScannerAlert.activeAnimationListener) {
                            this@InboundScannerAlert.dismiss()
                        }
                    }, dismissTime)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // The alert becomes visible as the slide starts, because dismiss() left it
                    // invisible.
                    this@InboundScannerAlert.visible()
                }
            }
            // Animates from the current offset, viewHeight after a dismiss, up to 0.
            animator = this@InboundScannerAlert.animate().translationY(0f).setListener(activeAnimationListener)
        }
    }

    private fun init() {
        binding = ViewInboundScannerAlertBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun isShowing(): Boolean {
        return animator != null
    }

    /**
     * A red error alert that shows an "ok" positive button by default and always auto-dismisses.
     */
    fun alertError(
        title: String,
        trackingNumber: String,
        message: String,
        dismissTime: Long = ALERT_AUTO_DISMISS_TIME,
        positiveText: String = context.getString(R.string.ok),
        onPositiveClicked: (() -> Unit)? = null,
        negativeText: String = "",
        onNegativeClicked: (() -> Unit)? = null

    ) {
        alert(
                title,
                trackingNumber,
                message,
                R.drawable.bg_bottom_alert_red,
                R.drawable.ic_error,
                true,
                dismissTime,
                positiveText,
                onPositiveClicked,
                negativeText,
                onNegativeClicked,
                ALERT_TYPE_ERROR
        )
    }

    /**
     * A yellow warning alert that shows no buttons unless texts are passed, and always
     * auto-dismisses.
     */
    fun alertWarning(
        title: String,
        trackingNumber: String,
        message: String,
        dismissTime: Long = ALERT_AUTO_DISMISS_TIME,
        positiveText: String = "",
        onPositiveClicked: (() -> Unit)? = null,
        negativeText: String = "",
        onNegativeClicked: (() -> Unit)? = null
    ) {
        alert(
                title,
                trackingNumber,
                message,
                R.drawable.bg_bottom_alert_yellow,
                R.drawable.ic_warning,
                true,
                dismissTime,
                positiveText,
                onPositiveClicked,
                negativeText,
                onNegativeClicked,
                ALERT_TYPE_WARNING
        )
    }

    fun dismiss() {
        invisible()
        translationY = viewHeight
        // Detaching the listener stops the running animation's end callback from scheduling
        // another auto-dismiss.
        animator?.setListener(null)
        animator = null
        activeAnimationListener = null
        alertType = null
        // Fires on every dismissal: auto, button click, or replacement by a new alert.
        onAlertDismissed?.invoke()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recorded so dismiss() can push the view down by exactly its own height.
        viewHeight = h.toFloat()
    }

    fun setOnAlertDismiss(onAlertDismissed: () -> Unit) {
        this.onAlertDismissed = onAlertDismissed
    }
}

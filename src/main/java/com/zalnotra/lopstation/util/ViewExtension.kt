/*
 * Kotlin extension helpers for Android views, text fields, lists and strings. Most toggle
 * visibility or enabled state, adapt platform callbacks to plain lambdas, or set compound
 * drawables. Enabled state is paired with alpha: setViewEnabled writes both and isViewEnabled
 * checks both. setVersionName builds its label from getVersionName and, in test or debug builds,
 * counts taps on the label to open a test entry screen.
 */
package com.zalnotra.lopstation.util

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.zalnotra.lmsandroid.networkv2.utils.AppInfoUtil
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.config.ConfigInit
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.testentry.DebugTools
import com.zalnotra.lopstation.uikit.ScreenUtils
import com.zalnotra.lopstation.uikit.SpinnerView

import mtopsdk.mtop.domain.EnvModeEnum

/**
 * Tap count after which setVersionName starts showing the countdown toast.
 */
const val REMIND_THRESHOLD = 4
/**
 * Tap count, and each multiple of it, at which setVersionName opens the test entry screen.
 */
const val SHOWING_THRESHOLD = 8

fun EditText.addAfterTextChangedListener(listener: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string, so the listener never receives
            // null.
            listener(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun RecyclerView.addCustomItemDecoration(context: Context, @DrawableRes customDrawable: Int) {
    this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        // If the resource cannot be loaded, the divider keeps its default drawable.
        val defaultDivider: Drawable? = ContextCompat.getDrawable(context, customDrawable)
        defaultDivider?.let {
            setDrawable(it)
        }
    })
}

fun TextView.clearDrawables() {
    setCompoundDrawables(null, null, null, null)
}

fun Context.getVersionName(): String {
    val envMode = EnvComponentUtils.getConfigEnvMode()
    var env = ""

    // Modes other than these leave env empty, so the returned string ends with the separating
    // space.
    when (envMode) {
        EnvModeEnum.PREPARE -> env = "Staging"
        EnvModeEnum.TEST_SANDBOX, EnvModeEnum.TEST -> env = "Daily"
        else -> {}
    }

    return "${AppInfoUtil.getAppVersion(this)} (${ConfigInit.MTL_BUILD_ID}) $env"
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(applicationWindowToken, 0)
}

/**
 * attachToRoot is false, so the view gets this parent's layout params but the caller must add it,
 * as list adapters require.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun KeyEvent?.isConfirmKey(): Boolean {
    // Only the key-down of Enter counts, so one press does not fire twice; a null event gives
    // false.
    return this?.keyCode == KeyEvent.KEYCODE_ENTER && this.action == KeyEvent.ACTION_DOWN
}

fun View.isViewEnabled(): Boolean {
    // Requires alpha exactly 1f, so a view dimmed by setViewEnabled(false) reads as disabled even
    // if re-enabled elsewhere.
    return isEnabled && alpha == 1f
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun EditText.resetText() {
    setText(null)
}

fun TextView.setDrawable(
    @DrawableRes left: Int? = null,
    @DrawableRes right: Int? = null
) {
    val start = left?.let { ContextCompat.getDrawable(this.context, it) }
    val end = right?.let { ContextCompat.getDrawable(this.context, it) }
    // A null id leaves that side empty; top and bottom drawables are always cleared.
    this.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null)
}

fun EditText.setImeConfirmAction(onConfirmed: () -> Unit) {
    // Single-line mode makes Enter raise an editor action instead of inserting a newline.
    setSingleLine()
    imeOptions = EditorInfo.IME_ACTION_SEND
    // Returns true only when handled, leaving other actions to default handling.
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEND || event.isConfirmKey()) {
            onConfirmed()
            true
        } else false
    }
}
fun SpinnerView.setItemPositionSelectedListener(listener: (pos: Int) -> Unit) {
setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
listener(position)
}
override fun onNothingSelected(parent: AdapterView<*>?) {}
})
}


fun TextView.setLeftDrawable(
    @DrawableRes id: Int = 0,
    @DimenRes sizeRes: Int = R.dimen.spacing_16,
    paddingInDp: Float = 8f
) {
    val from: Drawable? = if (id != 0) ContextCompat.getDrawable(context, id) else null
    val sizePx = resources.getDimensionPixelSize(sizeRes)
    // setCompoundDrawables draws nothing without bounds, so the drawable is sized to a sizePx
    // square.
    from?.setBounds(0, 0, sizePx, sizePx)
    setCompoundDrawables(from, null, null, null)
    compoundDrawablePadding = ScreenUtils.dp2px(context, paddingInDp)
}

fun TextView.setTextOrHideIfEmpty(text: String?) {
    // Null or empty text hides the view with GONE and leaves its old text in place.
    if (text.isNullOrEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = text
    }
}

fun ImageView.setTint(color: Int) {
    // SRC_IN repaints every drawn pixel with color while keeping the image's alpha.
    this.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun TextView.setVersionName() {
    this.text = context.getVersionName()

    if (ConfigInit.TEST_ENTRY || LexGlobal.isDebugApp()) {
        // Counter and toast live in this listener's closure; calling setVersionName again installs
        // a fresh listener and restarts the count.
        var clickCount = 1
        var toast: Toast? = null

        // Repeated taps on the version label open the test entry screen
        this.setOnClickListener {
            // clickCount starts at 1, so taps 5, 6 and 7 show 3, 2 and 1 more; later rounds never
            // fall in this range again.
            if (clickCount in (REMIND_THRESHOLD + 1) until SHOWING_THRESHOLD) {
                // Cancelling the previous toast keeps countdown messages from queueing.
                toast?.cancel()
                toast = Toast.makeText(
                    it.context,
                    "Click ${SHOWING_THRESHOLD - clickCount} more times to show Test Entry view",
                    Toast.LENGTH_SHORT
                )
                toast?.show()
            }

            // Post-increment tests the count before bumping it: the 8th tap opens the screen, then
            // the 16th, 24th and so on.
            if (clickCount++ % SHOWING_THRESHOLD == 0) {
                DebugTools.openTestEntry()
            }
        }
    }
}

fun View.setViewEnabled(value: Boolean) {
    isEnabled = value
    alpha = if (value) 1f else 0.4f
}

fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

fun Activity.showSoftKeyboard(editText: EditText) {
    // Posting defers focus and the keyboard request until the view has been attached and laid out.
    editText.post {
        editText.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}

fun String.toHtml(): Spanned? {
    // On N and later, FROM_HTML_MODE_LEGACY gives the same parsing as the one-argument call used
    // below.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else Html.fromHtml(this)
}

fun View.visible() {
    visibility = View.VISIBLE
}

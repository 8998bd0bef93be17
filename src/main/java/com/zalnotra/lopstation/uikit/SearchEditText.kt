/*
 * An edit text that shows a search icon while empty and a cancel icon once it holds text, clears
 * itself when that right-hand icon is tapped, and passes the text to listener once it is long
 * enough. Two watchers run on every change: the first swaps the icon, the second checks the length
 * against MIN_LENGTH_TO_SEARCH before calling listener. init calls setRightIcon with no text, so
 * the search icon shows first.
 */
package com.zalnotra.lopstation.uikit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zalnotra.lopstation.R

@SuppressLint("ClickableViewAccessibility")
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        setRightIcon(context)
        // Rebuilds the right icon on every change, so it switches as soon as the text becomes
        // empty or non-empty.
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRightIcon(context, s)
            }
        })
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With MIN_LENGTH_TO_SEARCH at 4, "abc" is silent and "abcd" calls listener;
                // clearing the text never calls it.
                if ((s?.length
                        ?: 0) >= Constant.MIN_LENGTH_TO_SEARCH
                )
                    listener?.invoke(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Tapping the right-hand icon clears the text
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // performClick keeps the standard click handling. A tap landing within the right
                // drawable's width from the right edge clears the text and consumes the event.
                v.performClick()
                // Compares x (view coordinate) with width (view coordinate), so the hit
                // area matches wherever the view's parent sits on screen.
                if (event.x >= width - compoundDrawables[Constant.DRAWABLE_RIGHT].bounds.width()) {
                    this@SearchEditText.text?.clear()
                    return@setOnTouchListener true
                }
            }
            // Other touches are not consumed, so cursor placement and normal editing still work.
            false
        }

    }

    object Constant {
        /**
         * Index 2 is the right slot of compoundDrawables, whose order is left, top, right, bottom.
         */
        const val DRAWABLE_RIGHT = 2
        const val MIN_LENGTH_TO_SEARCH = 4
    }

    /**
     * With text, the icon is cancel tinted app_primary; with null or empty text, it is search
     * tinted third_color, and SRC_IN keeps the icon's shape.
     */
    private fun setRightIcon(context: Context, text: CharSequence? = null) {
        val drawable = if (!text.isNullOrEmpty()) {
            requireNotNull(
                ContextCompat.getDrawable(context, com.zalnotra.lopstation.R.drawable.ic_cancel_small)
            )
        } else {
            requireNotNull(
                ContextCompat.getDrawable(context, com.zalnotra.lopstation.R.drawable.ic_search_white)
            )
        }
        DrawableCompat.wrap(drawable).also {
            DrawableCompat.setTint(
                drawable,
                if (!text.isNullOrEmpty()) ContextCompat.getColor(context, com.zalnotra.lopstation.R.color.app_primary)
                else ContextCompat.getColor(context, com.zalnotra.lopstation.R.color.third_color)
            )
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
        }
        // Intrinsic bounds give the drawable its natural size, which is the bounds width the touch
        // listener measures.
        setCompoundDrawablesWithIntrinsicBounds(null,
            null,
            drawable,
            null)
    }

    /**
     * While null, text changes that pass the length check notify no one.
     */
    var listener: ((text: String) -> Unit)? = null
}

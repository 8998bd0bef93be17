/*
 * Draws a horizontal line across the view's full width and animates it downward in a loop. Each
 * draw posts a runnable that moves the line and invalidates the view, which triggers the next
 * draw. Width and height come from onSizeChanged.
 */
package com.zalnotra.lopstation.feature.base.xiniaoscanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnotra.lopstation.R

class ScannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : View(context, attrs, defStyleAttr) {

    private var mWidth = 0f
    private var mHeight = 0f
    private val indicatorPaint: Paint = Paint()
    private var indicatorY = 0f

    init {
        init()
    }

    private fun init() {
        indicatorPaint.color = ContextCompat.getColor(context, R.color.xiniao_indicator_color)
        indicatorPaint.strokeWidth = 3f
        indicatorPaint.isAntiAlias = true
    }

    // Moves the indicator line down each frame and wraps it back to the top
    private val refreshRunnable = Runnable {
        indicatorY += 10
        // With a 100 px height, the line reaches 100 after ten steps and stays, since 100 is not
        // greater than the height. The next step makes it 110, so it wraps to 0.
        if (indicatorY > mHeight) indicatorY = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(0f, indicatorY, mWidth, indicatorY, indicatorPaint)
        // The handler is null while the view is detached, so the animation loop stops then.
        handler?.post(refreshRunnable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
    }
}

/*
 * Draws a horizontal line that sweeps down the view and wraps back to the top. Each onDraw draws
 * the line at indicatorY and posts refreshRunnable, which steps the line and invalidates, so
 * drawing and stepping keep driving each other while a handler exists. Width and height come from
 * onSizeChanged.
 */
package com.zalnotra.xiniao

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnotra.zxing.client.android.R

class ScannerIndicatorView : View {
    private val indicatorPaint = Paint()

    private var mWidth = 0f
    private var mHeight = 0f

    private var indicatorY = 0f

    /**
     * Moves 10 px per frame and wraps once past the bottom, e.g. height 95: 90 becomes 100, which
     * is over 95, so it resets to 0.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            indicatorY += 10
            if (indicatorY > mHeight) {
                indicatorY = 0f
            }
            invalidate()
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        indicatorPaint.apply {
            color = ContextCompat.getColor(context, R.color.xiniao_indicator_color)
            strokeWidth = 3f
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(0f, indicatorY, mWidth, indicatorY, indicatorPaint)
        // handler is null while the view is detached, so no further step is posted then.
        handler?.post(refreshRunnable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
    }
}

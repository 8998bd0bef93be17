/*
 * A CardView base that finds three children (top, main and slave) from styled attributes once it
 * is attached. On measure it lets CardView measure them, then hands the padded-out width to the
 * subclass's createMeasurement, which sets the final size. On layout it shifts main below the top
 * view and pins slave to the bottom-right corner.
 */
package com.zalnotra.lopstation.uikit.chat

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.zalnotra.lopstation.R

abstract class MessageCardLayout : CardView {
    var viewTop: View? = null
    open var viewMain: View? = null
    var viewSlave: View? = null

    var viewTopDimension: ViewDimension<out View>? = null
    lateinit var viewSlaveDimension: ViewDimension<out View>

    /**
     * Only the attribute-set constructor fills this; with the one-argument constructor the child
     * views stay null and onMeasure keeps CardView's own size.
     */
    private var typedArray: TypedArray? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CnMessageCardLayout, 0, 0)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // attribute indices: 2 = top view, 0 = content view, 1 = timestamp view
        typedArray?.let {
            viewTop = findViewById(it.getResourceId(2, -1))
            viewMain = findViewById(it.getResourceId(0, -1))
            viewSlave = findViewById(it.getResourceId(1, -1))
            it.recycle()
        }
        typedArray = null
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Uses viewTopDimension from the last measure pass, so a hidden top view adds no offset.
        viewMain?.let {
            val topOffset = viewTopDimension?.height ?: 0
            it.layout(paddingLeft, paddingTop + topOffset, it.width + paddingLeft, it.height + paddingTop + topOffset)
        }

        viewSlave?.let {
            val r = right - left
            val b = bottom - top

            // Coordinates are relative to this card. For example, with a width of 300,
            // paddingRight 16 and a slave width of 80, the slave spans 204 to 284.
            it.layout(r - it.width - paddingRight, b - paddingBottom - it.height, r - paddingRight, b - paddingBottom)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val ret = View.MeasureSpec.getSize(widthMeasureSpec)

        // A zero width spec size leaves CardView's measurement in place and skips
        // createMeasurement.
        if (viewMain != null && viewSlave != null && ret > 0) {
            viewTopDimension = viewTop?.let {
                if(it.visibility == View.VISIBLE) {
                    // 只在可见时才处理
                    it.toDimension()
                }else{
                    null
                }
            }
            // Set before createMeasurement because subclasses read this lateinit field
            // unconditionally.
            viewSlaveDimension = viewSlave!!.toDimension()

            createMeasurement(ret - paddingLeft - paddingRight) { w, h ->
                setMeasuredDimension(w, h)
            }
        }
    }

    abstract fun createMeasurement(availableWidth: Int, onMeasured: (w: Int, h: Int) -> Unit)
}

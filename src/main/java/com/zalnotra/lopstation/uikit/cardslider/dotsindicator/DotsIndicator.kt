package com.zalnotra.lopstation.uikit.cardslider.dotsindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalnotra.lmsandroid.uikit.cardslider.dotsindicator.OnPageChangeListenerHelper
import com.zalnotra.lopstation.R

/**
 * A row of dots, one a page of the pager it is given; the dot of the current page is wider
 * ([R.attr.dotsWidthFactor]) and drawn in [R.attr.selectedDotColor], and it grows as a page
 * scrolls in.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var dotsColor: Int
    private var selectedDotColor: Int
    private var dotsSize: Float
    private var dotsSpacing: Float
    private var dotsCornerRadius: Float
    private var dotsWidthFactor: Float
    private var dotsClickable: Boolean
    private var pager: ViewPager2? = null
    private val dots = ArrayList<View>()

    init {
        orientation = HORIZONTAL
        val density = resources.displayMetrics.density
        context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator).apply {
            dotsColor = getColor(R.styleable.DotsIndicator_dotsColor, 0xFFB0BEC5.toInt())
            selectedDotColor = getColor(R.styleable.DotsIndicator_selectedDotColor, dotsColor)
            dotsSize = getDimension(R.styleable.DotsIndicator_dotsSize, 8 * density)
            dotsSpacing = getDimension(R.styleable.DotsIndicator_dotsSpacing, 4 * density)
            dotsCornerRadius = getDimension(R.styleable.DotsIndicator_dotsCornerRadius, dotsSize / 2)
            dotsWidthFactor = getFloat(R.styleable.DotsIndicator_dotsWidthFactor, 2.5f).coerceAtLeast(1f)
            dotsClickable = getBoolean(R.styleable.DotsIndicator_dotsClickable, true)
            recycle()
        }
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        pager = viewPager2
        refreshDots()
        viewPager2.adapter?.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() = refreshDots()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
        })
        val helper = object : OnPageChangeListenerHelper() {
            override val pageCount: Int get() = dots.size

            override fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float) {
                dots.getOrNull(selectedPosition)?.let { setDot(it, 1 - positionOffset) }
                dots.getOrNull(nextPosition)?.let { setDot(it, positionOffset) }
            }

            override fun resetPosition(position: Int) {
                dots.getOrNull(position)?.let { setDot(it, 0f) }
            }
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                helper.onPageScrolled(position, positionOffset)
            }
        })
    }

    private fun refreshDots() {
        val viewPager2 = pager ?: return
        removeAllViews()
        dots.clear()
        val count = viewPager2.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            val dot = View(context)
            dot.layoutParams = LayoutParams(dotsSize.toInt(), dotsSize.toInt()).apply {
                marginStart = (dotsSpacing / 2).toInt()
                marginEnd = (dotsSpacing / 2).toInt()
            }
            dot.background = GradientDrawable().apply { cornerRadius = dotsCornerRadius }
            if (dotsClickable) dot.setOnClickListener { viewPager2.currentItem = i }
            dots.add(dot)
            addView(dot)
            setDot(dot, if (i == viewPager2.currentItem) 1f else 0f)
        }
    }

    /** [selected] 1 is the current page's dot, 0 another's, and in between while scrolling */
    private fun setDot(dot: View, selected: Float) {
        dot.layoutParams = dot.layoutParams.apply { width = (dotsSize + dotsSize * (dotsWidthFactor - 1) * selected).toInt() }
        (dot.background as GradientDrawable).setColor(if (selected > 0.5f) selectedDotColor else dotsColor)
    }
}

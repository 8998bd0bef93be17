/*
 * Hosts a ViewPager2 with a dots indicator that pages on its own. Each page selection, manual or
 * automatic, cancels the pending timer and schedules a SlidingTask. That task's page change
 * selects a page, which schedules the next task. The owner calls setAdapter to wire everything and
 * onDestroy to stop the timer.
 */
package com.zalnotra.lmsandroid.uikit.cardslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ViewCardSliderBinding
import java.util.Timer
import kotlin.jvm.JvmOverloads

/**
 * Card slider that advances to the next page after [autoSlideTime] seconds once a page is selected.
 */
class LexCardSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCardSliderBinding.inflate(LayoutInflater.from(context), this, true)

    private var timer: Timer? = null
    /**
     * The delay is in seconds, read from the auto_slide_time attribute; the default of 4 gives
     * 4000 ms.
     */
    private var autoSlideTime = DEFAULT_AUTO_SLIDE_TIME

    companion object {
        private const val DEFAULT_AUTO_SLIDE_TIME = 4
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CardSliderView).apply {
                autoSlideTime = getInt(R.styleable.CardSliderView_auto_slide_time, DEFAULT_AUTO_SLIDE_TIME)
                recycle()
            }
        }
    }

    private fun cancelScheduledTasks() {
        timer?.let {
            it.cancel()
            // purge drops cancelled tasks from the queue. A cancelled Timer cannot schedule again,
            // so a new one is created each time.
            it.purge()
        }
    }

    private fun initAutoSlidingTimer() {
        binding.run {
            cancelScheduledTasks()
            timer = Timer().apply {
                schedule(SlidingTask(viewPager), autoSlideTime * 1000L)
            }
        }
    }

    fun onDestroy() {
        cancelScheduledTasks()
    }

    fun setAdapter(newAdapter: RecyclerView.Adapter<*>?) {
        binding.run {
            viewPager.apply {
                this.adapter = newAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Keeps three pages on each side laid out, so the transformer can shift the
                // neighbours.
                offscreenPageLimit = 3
                doOnPageSelected {
                    initAutoSlidingTimer()
                }
                setPageTransformer(CardSliderTranformer(this))
            }
            dotsIndicator.setViewPager2(viewPager)
        }
    }
}

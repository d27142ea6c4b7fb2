/*
 * Stand-in for the image-slider library, which no registry here serves: a view that pages through
 * its adapter's items, moves on by itself every scroll time, and draws one dot per page.
 */
package com.smarteist.autoimageslider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

class SliderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val viewPager = ViewPager(context)
    // 0 moves forward, 1 backward, 2 back and forth; forward and backward wrap at the ends.
    private var autoCycleDirection = 0
    private var forward = true
    private var scrollTimeInMillis = 2000L
    private var selectedColor = Color.WHITE
    private var unselectedColor = Color.GRAY
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val autoCycle = object : Runnable {
        override fun run() {
            step()
            postDelayed(this, scrollTimeInMillis)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        viewPager.adapter = adapter
    }

    /**
     * The animation argument is ignored here; the library's SliderView animates its indicator with
     * it.
     */
    fun setIndicatorAnimation(animation: IndicatorAnimations) {}

    /**
     * Ignored here, so pages move with the ViewPager's default slide; the library's SliderView
     * sets a page transformer for the given animation.
     */
    fun setSliderTransformAnimation(animation: SliderAnimations) {}

    fun setAutoCycleDirection(direction: Int) {
        autoCycleDirection = direction
        forward = direction != 1
    }

    fun setScrollTimeInSec(time: Int) {
        scrollTimeInMillis = time * 1000L
    }

    fun setScrollTimeInMillis(time: Int) {
        scrollTimeInMillis = time.toLong()
    }

    fun setIndicatorSelectedColor(color: Int) {
        selectedColor = color
    }

    fun setIndicatorUnselectedColor(color: Int) {
        unselectedColor = color
    }

    fun startAutoCycle() {
        removeCallbacks(autoCycle)
        postDelayed(autoCycle, scrollTimeInMillis)
    }

    private fun step() {
        val count = viewPager.adapter?.count ?: 0
        if (count < 2) return
        var next = viewPager.currentItem + if (forward) 1 else -1
        if (next !in 0 until count) {
            if (autoCycleDirection == 2) {
                forward = !forward
                next = viewPager.currentItem + if (forward) 1 else -1
            } else {
                next = (next + count) % count
            }
        }
        viewPager.setCurrentItem(next, true)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = viewPager.adapter?.count ?: 0
        val radius = 4 * resources.displayMetrics.density
        val left = width / 2f - (count - 1) * radius * 1.5f
        for (i in 0 until count) {
            paint.color = if (i == viewPager.currentItem) selectedColor else unselectedColor
            canvas.drawCircle(left + i * radius * 3, height - radius * 3, radius, paint)
        }
    }
}

/*
 * Draws one dot per page of a bound ViewPager, dark gray for the current page and light gray for
 * the others. setViewPager stores the pager and asks for a redraw on each page selection, and
 * onDraw reads the page count and current item at draw time, so nothing is drawn before a pager is
 * bound.
 */
package com.obdavex.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Stand-in for the page indicator widget the info pager's layout names: one dot per page of the
 * bound ViewPager, the current page's dot filled darker.
 */
class PagerIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager? = null

    fun setViewPager(viewPager: ViewPager) {
        pager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewPager = pager ?: return
        val count = viewPager.adapter?.count ?: 0
        val radius = height / 4f
        val step = radius * 4
        // Dots sit four radii apart and the row is centered: height 40, width 200, three pages
        // give radius 10, step 40, startX 60, centers 60, 100, 140.
        val startX = (width - step * (count - 1)) / 2f
        for (page in 0 until count) {
            paint.color = if (page == viewPager.currentItem) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(startX + page * step, height / 2f, radius, paint)
        }
    }
}

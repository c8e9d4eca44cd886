/*
 * A RecyclerView that does not intercept touch moves running mainly across its scroll axis, which
 * leaves those moves to its children. While touches are cancelled, it also treats a new press as a
 * release. Each gesture's start point is recorded on ACTION_DOWN and compared against on every
 * later ACTION_MOVE. The axis comes from a LinearLayoutManager passed to setLayoutManager and
 * stays horizontal otherwise.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewFixed(
    context: Context,
    attrs: AttributeSet
) : androidx.recyclerview.widget.RecyclerView(context, attrs) {

    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f
    private var orientation: Int = RecyclerView.HORIZONTAL
    private var cancelTouches: Boolean = false

    /**
     * While set, a new ACTION_DOWN is passed on to the list as ACTION_UP.
     */
    fun setCancelTouches(cancel: Boolean) {
        cancelTouches = cancel
    }

    init {
        addOnScrollListener(FixedScrollListener(this))
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        var allowIntercept = true

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = e.x
                touchStartY = e.y
                if (cancelTouches) {
                    // The copy is changed and recycled after use, so the original event is left
                    // untouched.
                    val cancelEvent: MotionEvent = MotionEvent.obtain(e)
                    cancelEvent.action = MotionEvent.ACTION_UP
                    val intercepted = super.onInterceptTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                    return intercepted
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: in a horizontal list, a start of (100,100) and a move to (110,160) give
                // deltaX 10 and deltaY 60, so mightScroll is true and the list does not intercept.
                val deltaX: Float = abs(e.x - touchStartX)
                val deltaY: Float = abs(e.y - touchStartY)
                // Moves going mostly across the list's scroll axis are not intercepted
                val mightScroll: Boolean = if (deltaY > deltaX)
                    orientation != RecyclerView.VERTICAL
                else
                    orientation != RecyclerView.HORIZONTAL

                if (mightScroll) {
                    allowIntercept = false
                }
            }
        }

        // Any other action passes with allowIntercept true. When interception is refused, super is
        // not asked at all.
        return allowIntercept && super.onInterceptTouchEvent(e)
    }

    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        super.setLayoutManager(layout)
        // Any other layout manager keeps the previous orientation.
        if (layout is LinearLayoutManager) orientation = layout.orientation
    }
}

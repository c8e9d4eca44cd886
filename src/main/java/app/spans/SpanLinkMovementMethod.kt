/*
 * Handles touches on a TextView so Pressable spans show a pressed state. On down it finds the span
 * under the finger, marks it pressed and selects its text. A move onto another spot, or outside
 * the view plus touch slop, clears both. On up or cancel the base LinkMovementMethod sees the
 * event only if a span is still active, then the press and selection are cleared. activeSpan
 * carries the touched span between events.
 */
package app.spans

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

class SpanLinkMovementMethod(context: Context) : LinkMovementMethod() {

    private var activeSpan: Pressable? = null

    /**
     * Touch slop scaled for the display of the given context.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private fun View.isOutsideTouchSlop(x: Int, y: Int): Boolean =
        x < -touchSlop || x > width + touchSlop || y < -touchSlop || y > height + touchSlop

    /**
     * Every branch returns true, so the TextView treats each touch as consumed.
     */
    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent) = when (event.action) {
        MotionEvent.ACTION_MOVE -> {
            // Compared by identity: no active span, or the same span still under the finger, keeps
            // the state; anything else, including null past the slop, cancels the press.
            if (activeSpan == null || findLinkAt(textView, spannable, event, true) === activeSpan) {
                true
            } else {
                clearSelection(spannable)
                true
            }
        }
        MotionEvent.ACTION_DOWN -> {
            // apply returns the span, so a down outside any Pressable leaves activeSpan null.
            activeSpan = findLinkAt(textView, spannable, event, false)?.apply {
                setPressed(true)
                Selection.setSelection(spannable, spannable.getSpanStart(this), spannable.getSpanEnd(this))
            }
            true
        }
        else -> {
            // Passing the event on only while a span is active lets LinkMovementMethod click a
            // ClickableSpan on up, but not after the finger slid off.
            if (activeSpan != null) {
                super.onTouchEvent(textView, spannable, event)
            }
            clearSelection(spannable)
            true
        }
    }

    private fun clearSelection(spannable: Spannable) {
        activeSpan?.setPressed(false)
        activeSpan = null
        Selection.removeSelection(spannable)
    }

    private fun findLinkAt(widget: TextView, buffer: Spannable, event: MotionEvent, ignoreTouchSlop: Boolean): Pressable? {
        val x = event.x.toInt()
        val y = event.y.toInt()
        if (ignoreTouchSlop && widget.isOutsideTouchSlop(x, y)) {
            return null
        }

        // Turns view coordinates into layout coordinates by removing padding and adding scroll.
        val actualX = x - widget.totalPaddingLeft + widget.scrollX
        val actualY = y - widget.totalPaddingTop + widget.scrollY

        val layout = widget.layout
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(actualY), actualX.toFloat())
        // Takes the first Pressable found at that offset, or null.
        return buffer.getSpans(offset, offset, Pressable::class.java).firstOrNull()
    }

    companion object {
        private var instance: SpanLinkMovementMethod? = null

        /**
         * Later contexts are ignored; the cached instance keeps the touch slop read from the first
         * one.
         */
        fun getInstance(context: Context): SpanLinkMovementMethod = instance
                ?: SpanLinkMovementMethod(context).also { instance = it }
    }
}

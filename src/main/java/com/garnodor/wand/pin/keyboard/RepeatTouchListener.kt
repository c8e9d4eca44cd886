package com.garnodor.wand.pin.keyboard

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class RepeatTouchListener : View.OnTouchListener {

    private var pressedView: View? = null
    private val handler = Handler()
    /**
     * The first repeat comes after the key repeat timeout, then one comes every repeat delay.
     */
    private val repeatTimeout = ViewConfiguration.getKeyRepeatTimeout()
    private val repeatDelay = ViewConfiguration.getKeyRepeatDelay()

    // Clicks the held view again after every repeat delay
    private val repeatTask: Runnable = object : Runnable {
        override fun run() {
            pressedView?.also {
                // Reposts before clicking so the chain continues until pressedView is cleared.
                handler.postDelayed(this, repeatDelay.toLong())
                it.performClick()
            }
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.apply {
                    // Clears any pending repeat so a second down never runs two chains.
                    removeCallbacks(repeatTask)
                    postDelayed(repeatTask, repeatTimeout.toLong())
                }
                view.isPressed = true
                pressedView = view
                true
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(repeatTask)
                // The event is consumed, so the click is sent here on up only. A long
                // hold gives the repeats plus one more click on release.
                if (motionEvent.action == MotionEvent.ACTION_UP) view.performClick()
                view.isPressed = false
                pressedView = null
                true
            }
            else -> false
        }
    }

}

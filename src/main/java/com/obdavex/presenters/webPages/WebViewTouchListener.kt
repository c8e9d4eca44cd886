package com.obdavex.presenters.webPages

import android.view.MotionEvent
import android.view.View

/**
 * Gives the WebView focus when it is touched, so its input fields can take the keyboard; the touch
 * itself still goes on to the WebView.
 */
internal object WebViewTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if ((event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) && !v.hasFocus()) {
            v.requestFocus()
        }
        return false
    }
}

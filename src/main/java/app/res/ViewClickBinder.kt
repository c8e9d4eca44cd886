package app.res

import android.os.SystemClock
import android.view.View

/**
 * Binds click listeners that ignore a repeated tap: a click that comes within
 * [clickDebounceInterval] of the last one handled by the same listener is dropped, so a double tap
 * does not run an action twice.
 */
object ViewClickBinder {

    private const val CLICK_DEBOUNCE_INTERVAL_MS = 500L

    @JvmStatic
    fun clickDebounceInterval(): Long = CLICK_DEBOUNCE_INTERVAL_MS

    @JvmStatic
    fun bind(view: View, listener: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(listener))
    }

    @JvmStatic
    fun bind(view: View, listener: View.OnClickListener) {
        bind(view) { listener.onClick(it) }
    }

    @JvmStatic
    fun bindClick(view: View, listener: (View) -> Unit) {
        bind(view, listener)
    }

    private class DebouncedClickListener(private val listener: (View) -> Unit) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < CLICK_DEBOUNCE_INTERVAL_MS) {
                return
            }
            lastClickTime = now
            listener(view)
        }
    }
}

fun View.bindClick(listener: (View) -> Unit) = ViewClickBinder.bind(this, listener)

fun bindClick(view: View, listener: (View) -> Unit) = ViewClickBinder.bind(view, listener)

fun View.bind(listener: (View) -> Unit) = ViewClickBinder.bind(this, listener)

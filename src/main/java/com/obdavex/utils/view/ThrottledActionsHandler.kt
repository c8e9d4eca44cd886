/*
 * Wraps another ActionDialogController in which dismiss starts progress and show ends it.
 * Main-looper callbacks with pending flags let either call be deferred. A lifecycle listener
 * cancels those callbacks on stop and reposts pending ones on start.
 */
package com.obdavex.utils.view

import android.os.Handler
import android.os.Looper
import app.lifecycle.base.adapter.LifecycleAdapter
import com.obdavex.core.presentation.view.LifecycleComponent

/**
 * Prevents progress flickering - shows progress only after [timeout] ms and keeps it shown for
 * at least [minTime] ms.
 */
internal class ThrottledActionsHandler(
    val inner: ActionDialogController,
    private val lifecycleComponent: LifecycleComponent
) : ActionDialogController {

    companion object {
        private const val minTime = 500L
        private const val timeout = 500
    }

    /**
     * The time at which progress became visible, or -1 while it is not visible.
     */
    private var shownAt = -1L

    private val handler = Handler(Looper.getMainLooper())

    private var hidePending = false

    private val hideRunnable = Runnable {
        hidePending = false
        shownAt = -1L
        inner.show()
    }

    private val showRunnable = Runnable {
        showPending = false
        shownAt = System.currentTimeMillis()
        inner.dismiss()
    }

    private var showPending = false

    init {
        lifecycleComponent.register(
            object : LifecycleAdapter() {
                override fun onStop(changingConfiguration: Boolean) {
                    // Pending flags survive the stop, so onStart can repost the deferred action at
                    // once rather than after its delay.
                    removeCallbacks()
                }

                override fun onStart() {
                    postPending()
                }
            }
        )
    }

    /**
     * Example: progress shown at 1000 ms and show called at 1200 ms gives 200 < 500, so the hide
     * is posted 300 ms later. If progress never appeared, shownAt is -1 and the hide runs
     * immediately, so a task that ends within the timeout shows nothing.
     */
    override fun show() {
        handler.removeCallbacks(showRunnable)
        showPending = false

        val currentTime = System.currentTimeMillis()
        val showTime = currentTime - shownAt
        if (showTime < minTime && shownAt != -1L) {
            if (!hidePending) {
                handler.postDelayed(hideRunnable, minTime - showTime)
                hidePending = true
            }
        } else {
            hideRunnable.run()
            handler.removeCallbacks(hideRunnable)
        }
    }

    override fun showWithCallbacks(show: () -> Unit, hide: () -> Unit) =
        inner.showWithCallbacks(show, hide)

    override fun dismiss() {
        // A new start during a delayed hide only cancels that hide, keeping progress visible and
        // shownAt unchanged.
        if (hidePending) {
            handler.removeCallbacks(hideRunnable)
            hidePending = false
            return
        }
        shownAt = -1L
        handler.removeCallbacks(hideRunnable)
        hidePending = false

        if (!showPending) {
            handler.postDelayed(showRunnable, timeout.toLong())
            showPending = true
        }
    }

    private fun removeCallbacks() {
        handler.removeCallbacks(showRunnable)
        handler.removeCallbacks(hideRunnable)
    }

    private fun postPending() {
        if (showPending) {
            handler.post(showRunnable)
        } else if (hidePending) {
            handler.post(hideRunnable)
        }
    }
}

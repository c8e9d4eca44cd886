package com.obdavex.cache.di

import com.obdavex.ScreenTagged

/**
 * Listener for screen lifecycle events.
 *
 */
interface ViewLifecycleListener {

    /**
     * Called when the screen gets destroyed.
     *
     */
    fun onViewDestroyed(viewInstanceIdHolder: ScreenTagged)

    /**
     * Called when the screen gets hidden from the user.
     *
     */
    fun onViewStopped(viewInstanceIdHolder: ScreenTagged)

    /**
     * Called when the screen becomes visible for the user.
     *
     */
    fun onViewResumed(viewInstanceIdHolder: ScreenTagged)
}

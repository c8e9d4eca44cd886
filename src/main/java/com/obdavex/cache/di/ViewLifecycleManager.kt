package com.obdavex.cache.di

import com.obdavex.ScreenTagged
import com.obdavex.countdown.ActionScheduler

/**
 * Cleans the cached data and subscriptions attached to a view instance id.
 */
class ViewLifecycleManager(
    private val uiHandler: ActionScheduler,
    private val dataCache: DataCache,
    private val subscriptionCache: SubscriptionCache
) : ViewLifecycleListener {

    /**
     * One pending removal per screen tag; the same lambda instance is kept so the handler can
     * cancel it.
     */
    private val pendingRemovals: MutableMap<String, Function0<Unit>> = HashMap()

    /**
     * Called when the view gets destroyed.
     * The corresponding cache will be removed.
     *
     */
    override fun onViewDestroyed(viewInstanceIdHolder: ScreenTagged) {
        removeViewState(viewInstanceIdHolder.screenTag)
    }

    /**
     * Called when the view gets hidden from the user.
     * The corresponding cache will be removed by UI handler after the [DELAY],
     * if the removal was not canceled with [onViewResumed] call.
     *
     */
    override fun onViewStopped(viewInstanceIdHolder: ScreenTagged) {
        scheduleRemoval(viewInstanceIdHolder.screenTag, DELAY)
    }

    /**
     * Called when the view becomes visible for the user.
     * The corresponding cache removal will be canceled.
     *
     */
    override fun onViewResumed(viewInstanceIdHolder: ScreenTagged) {
        cancelPendingRemoval(viewInstanceIdHolder.screenTag)
    }

    private fun scheduleRemoval(tag: String, delayMillis: Long) {
        // A repeated stop replaces the earlier timer instead of stacking another.
        cancelPendingRemoval(tag)

        val task: () -> Unit = ClearInstanceAction(this, tag)
        pendingRemovals[tag] = task
        uiHandler.postDelayed(delayMillis, task)
    }

    private fun cancelPendingRemoval(tag: String) {
        val task = pendingRemovals.remove(tag)
        if (task != null) {
            uiHandler.cancel(task)
        }
    }

    internal fun removeViewState(tag: String) {
        // Also cancels a pending timer, so a destroy does not leave a delayed removal queued.
        cancelPendingRemoval(tag)
        // Drops cached observables and connections, not only observer subscriptions.
        subscriptionCache.removeInstance(tag)
        dataCache.clear(tag)
    }

    companion object {
        /**
         * How many milliseconds to wait before removing the view cache after it's stopped.
         */
        private const val DELAY = (1 * 60 * 1000).toLong()
    }

}

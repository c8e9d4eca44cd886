package com.obdavex.presenters.common.timer

/**
 * Callbacks for countdown timer
 */
interface CountDownTimerCallbacks {

    /**
     * Called on each timer tick
     *
     * @param seconds remained seconds
     */
    fun onTick(seconds: Int)

    /**
     * Called when timer ends
     */
    fun onTimerFinished()
}

package com.obdavex.presenters.common.timer

/**
 * Controls a single countdown. The state queries return false until a countdown has been created.
 */
interface CountDownTimerPresenter {

    /**
     * Stop count down timer
     */
    fun stop()

    /**
     * Restart count down timer
     */
    fun restart()

    /**
     * Return whether count down timer is running
     *
     * @return whether timer is running
     */
    fun isTimerRunning(): Boolean

    /**
     * Return whether count down timer is finished
     *
     * @return whether timer is finished
     */
    fun isTimerFinished(): Boolean

    /**
     * Return whether count down timer is active
     *
     * @return whether timer is active
     */
    fun isTimerActive(): Boolean
}

package com.obdavex.services.common.sync

/**
 * An determinator for the next refresh.
 */
interface RefreshSchedule {

    fun setInterval(interval: Long)

    fun isEnabled(): Boolean

    fun isPending(): Boolean

    /**
     * Called after each successful refresh, before the completion actions run.
     */
    fun reset()
}

/*
 * Lets callers post, delay, cancel and clear zero-argument actions on some executor, without
 * depending on how they run.
 */
package com.obdavex.countdown

interface ActionScheduler {
    fun post(action: () -> Unit)
    fun postDelayed(delay: Long, action: () -> Unit)
    fun cancel(action: () -> Unit)
    fun clear()
}

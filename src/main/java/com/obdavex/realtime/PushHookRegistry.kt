/*
 * Registry of push hooks, plus an optional listener notified of events.
 */
package com.obdavex.realtime

interface PushHookRegistry {

    fun addHook(hook: PushHook)

    fun addListener(listener: Listener?)

    fun removeHook(hook: PushHook)

    interface Listener {

        fun onEvent()
    }
}

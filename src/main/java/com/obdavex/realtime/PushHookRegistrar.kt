/*
 * Attaches a push hook so that it receives push tokens.
 */
package com.obdavex.realtime

interface PushHookRegistrar {

    fun attach(hook: PushHook)
}

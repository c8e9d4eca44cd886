/*
 * Merges the foreground and connected flags into one flag, true only when both are true.
 */
package com.obdavex.core.dashboard

import io.reactivex.functions.BiFunction

internal object ForegroundConnectedCombiner : BiFunction<Boolean, Boolean, Boolean> {

    override fun apply(isForeground: Boolean, isConnected: Boolean): Boolean {
        return isForeground && isConnected
    }
}

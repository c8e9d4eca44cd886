/*
 * Decides whether a push message matches a given service pair.
 */
package com.obdavex.realtime

interface PushMatcher {

    fun matches(message: PushMessage, pair: ServicePair): Boolean
}

/*
 * Returns the given scout, typed only as its PushSubscribeReporter interface.
 */
package com.obdavex.ratelimit.pushsubscribe

/**
 * Just type-adapter.
 */
class PushSubscribeAdapter {
    fun adapt(scout: PushSubscribeScout): PushSubscribeReporter {
        return scout
    }
}

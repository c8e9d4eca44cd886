/*
 * Turns each DaoCache change event into Unit by passing it to consume, whose body is empty.
 */
package com.obdavex.db.common

import io.reactivex.functions.Function

internal object CacheEventMapper : Function<DaoCache.ChangeEvent, Unit> {
    fun consume(event: DaoCache.ChangeEvent) {}
    override fun apply(t: DaoCache.ChangeEvent) {
        consume(t)
    }
}

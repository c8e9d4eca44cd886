/*
 * Maps each DaoChangedEvent to Unit through consume, which has an empty body.
 */
package com.obdavex.db.common

import io.reactivex.functions.Function

internal object ConsumeMapper : Function<DaoChangedEvent, Unit> {
    fun consume(event: DaoChangedEvent) {}
    override fun apply(t: DaoChangedEvent) {
        consume(t)
    }
}

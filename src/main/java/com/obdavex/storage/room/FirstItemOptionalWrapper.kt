package com.obdavex.storage.room

import app.common.util.optional.b

/**
 * Same behavior as FirstItemOptionalMapper: an empty list passes null to b.a.
 */
object FirstItemOptionalWrapper : io.reactivex.b.o<List<*>, b<*>> {
    override fun apply(t: List<*>) = b.a(t.firstOrNull())
}

package com.obdavex.storage.room

import app.common.util.optional.b

object FirstItemOptionalMapper : io.reactivex.b.o<List<*>, b<*>> {
    /**
     * An empty list and a list whose first element is null both pass null to b.a.
     */
    override fun apply(t: List<*>) = b.a(t.firstOrNull())
}

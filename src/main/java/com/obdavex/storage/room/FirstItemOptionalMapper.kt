/*
 * Maps a list to Optional.fromNullable of its first item, which receives null when the list is
 * empty.
 */
package com.obdavex.storage.room

import app.common.util.optional.Optional

object FirstItemOptionalMapper : io.reactivex.functions.Function<List<*>, Optional<*>> {
    override fun apply(t: List<*>) = Optional.fromNullable(t.firstOrNull())
}

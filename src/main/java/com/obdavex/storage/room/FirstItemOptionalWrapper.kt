/*
 * Maps a list the same way as FirstItemOptionalMapper: Optional.fromNullable of the first item, or
 * of null when the list is empty.
 */
package com.obdavex.storage.room

import app.common.util.optional.Optional

object FirstItemOptionalWrapper : io.reactivex.functions.Function<List<*>, Optional<*>> {
    override fun apply(t: List<*>) = Optional.fromNullable(t.firstOrNull())
}

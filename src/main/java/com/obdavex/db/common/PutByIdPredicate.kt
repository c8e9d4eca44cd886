/*
 * When c() holds for the value, stores b() in the cache map under the given id and returns true;
 * otherwise it returns false.
 */
package com.obdavex.db.common

import app.common.util.optional.Optional

internal class PutByIdPredicate<TYPE, ID>(
        private val cache: CachedDao<TYPE, ID, *>,
        private val id: ID
) : (Optional<TYPE>) -> Boolean {
    override fun invoke(it: Optional<TYPE>): Boolean {
        return if (it.c()) {
            val entry = it.b()
            // putWithHash runs inside apply before the indexed set, so it happens first and the
            // map entry is written afterwards.
            cache.cacheMap.apply { cache.putWithHash(id, entry) }[id] = entry
            true
        } else false
    }
}

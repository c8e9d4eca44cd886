/*
 * Like PutByIdPredicate, but the key comes from cache.getId of b() rather than from a given id;
 * returns true only when c() holds.
 */
package com.obdavex.db.common

import app.common.util.optional.Optional

internal class PutEntryPredicate<TYPE, ID>(private val cache: CachedDao<TYPE, ID, *>) : (Optional<TYPE>) -> Boolean {
    override fun invoke(it: Optional<TYPE>): Boolean {
        return if (it.c()) {
            val entry = it.b()
            val key = cache.getId(entry)
            cache.cacheMap.apply { cache.putWithHash(key, entry) }[key] = entry
            true
        } else false
    }
}

package com.obdavex.db.common

import app.common.util.optional.b_2

internal class PutByIdPredicate<TYPE, ID>(
        private val cache: CachedDao<TYPE, ID, *>,
        private val id: ID
) : (b_2<TYPE>) -> Boolean {
    override fun invoke(it: b_2<TYPE>): Boolean {
        return if (it.c()) {
            val entry = it.b()
            // Stores under the given id rather than getId(entry), so the key matches the lookup.
            cache.cacheMap.apply { cache.putWithHash(id, entry) }[id] = entry
            true
        } else false
    }
}

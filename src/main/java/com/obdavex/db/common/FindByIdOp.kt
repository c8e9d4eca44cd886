package com.obdavex.db.common

import app.common.util.optional.b_2

/**
 * Looks [id] up in the cache: the cached item if found, an empty value if the cache is valid, otherwise null.
 */
internal class FindByIdOp<TYPE, ID>(
        private val cache: CachedDao<TYPE, ID, *>,
        private val id: ID
) : () -> b_2<TYPE>? {
    override fun invoke(): b_2<TYPE>? {
        // Null means a miss on an unfilled cache, while an empty value means the id is known to be
        // absent.
        return cache.cacheMap[id]?.let { cache.checkHash(id, it) }?.let { b_2.b(it) }
                ?: if (cache.isCacheValid) b_2.a() else null
    }
}

package com.obdavex.db.common

import app.common.util.optional.Optional

/**
 * Looks [id] up in the cache: the cached item if found, an empty value if the cache is valid, otherwise null.
 */
internal class FindByIdOp<TYPE, ID>(
        private val cache: CachedDao<TYPE, ID, *>,
        private val id: ID
) : () -> Optional<TYPE>? {
    override fun invoke(): Optional<TYPE>? {
        // Null means a miss on an unfilled cache, while an empty value means the id is known to be
        // absent.
        return cache.cacheMap[id]?.let { cache.checkHash(id, it) }?.let { Optional.of(it) }
                ?: if (cache.isCacheValid) Optional.absent() else null
    }
}

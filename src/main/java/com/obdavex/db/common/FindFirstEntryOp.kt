package com.obdavex.db.common

import app.common.util.optional.Optional

/**
 * Returns the first cached entry that passes [CachedDao.checkHash], or null if there is none.
 */
internal class FindFirstEntryOp<TYPE, ID>(private val cache: CachedDao<TYPE, ID, *>) : () -> Optional<TYPE>? {
    override fun invoke(): Optional<TYPE>? {
        for ((key, value) in cache.cacheMap) {
            // Entries whose checkHash gives null are skipped, and the first passing entry ends the
            // loop.
            return cache.checkHash(key, value)?.let { Optional.of(it) } ?: continue
        }
        return null
    }
}

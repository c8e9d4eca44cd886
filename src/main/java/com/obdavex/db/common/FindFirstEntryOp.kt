package com.obdavex.db.common

import app.common.util.optional.b_2

/**
 * Returns the first cached entry that passes [CachedDao.checkHash], or null if there is none.
 */
internal class FindFirstEntryOp<TYPE, ID>(private val cache: CachedDao<TYPE, ID, *>) : () -> b_2<TYPE>? {
    override fun invoke(): b_2<TYPE>? {
        for ((key, value) in cache.cacheMap) {
            // Entries whose checkHash gives null are skipped, and the first passing entry ends the
            // loop.
            return cache.checkHash(key, value)?.let { b_2.b(it) } ?: continue
        }
        return null
    }
}

package com.obdavex.db.common

import app.common.util.optional.b_2

internal class PutEntryPredicate<TYPE, ID>(private val cache: CachedDao<TYPE, ID, *>) : (b_2<TYPE>) -> Boolean {
    override fun invoke(it: b_2<TYPE>): Boolean {
        // An empty value leaves the cache untouched and reports no update.
        return if (it.c()) {
            val entry = it.b()
            val key = cache.getId(entry)
            cache.cacheMap.apply { cache.putWithHash(key, entry) }[key] = entry
            true
        } else false
    }
}

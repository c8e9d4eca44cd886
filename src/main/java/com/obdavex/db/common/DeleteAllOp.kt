/*
 * Deletes the given items through the cache's delegate rather than touching the cached map here.
 */
package com.obdavex.db.common

internal class DeleteAllOp<TYPE>(
        private val cache: CachedDao<TYPE, *, *>,
        private val items: Collection<TYPE>
) : () -> Unit {
    override fun invoke() = cache.delegate.deleteAll(items)
}

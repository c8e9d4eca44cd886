/*
 * Runs an operation under the cache's write lock and increments the cache version when the
 * operation returns.
 */
package com.obdavex.db.common

internal class LockedWriteOp(
        private val cache: CachedDao<*, *, *>,
        private val op: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        cache.lock.writeLock().lock()
        try {
            // The version is bumped only on a normal return; an exception skips it, but the
            // finally block still releases the lock.
            return op()
                    .also { cache.cacheVersion.incrementAndGet() }
        } finally {
            cache.lock.writeLock().unlock()
        }
    }
}

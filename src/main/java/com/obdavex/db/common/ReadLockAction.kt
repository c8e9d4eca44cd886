/*
 * Runs op while holding the owner's read lock and releases the lock in finally, so an exception
 * cannot leave it held.
 */
package com.obdavex.db.common

private class ReadLockAction(val owner: CachedDao<*, *, *>, val op: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        owner.lock.readLock().lock()
        try {
            return op()
        } finally {
            owner.lock.readLock().unlock()
        }
    }
}

/*
 * Deferred action that calls clear on the owner's delegate and leaves cacheMap and hashes as they
 * are.
 */
package com.obdavex.db.common

private class FlushAction(private val owner: CachedDao<*, *, *>) : () -> Unit {
    override fun invoke() {
        owner.delegate.clear()
    }
}

/*
 * Deferred action that empties the owner's entries and hashes, sets cacheValid to true and
 * disposes any bus subscription.
 */
package com.obdavex.db.common

private class ClearAllAction(private val owner: CachedDao<*, *, *>) : () -> Unit {
    override fun invoke() {
        owner.cacheMap.clear()
        owner.hashes.clear()
        owner.cacheValid = true
        owner.rxBusSubscription?.dispose()
    }
}

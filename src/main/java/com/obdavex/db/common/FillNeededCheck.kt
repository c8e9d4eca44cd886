/*
 * Reports that a fill is needed only when the cache is invalid and its fill disposable is null or
 * already disposed.
 */
package com.obdavex.db.common

internal class FillNeededCheck(private val cache: CachedDao<*, *, *>) : () -> Boolean {
    override fun invoke(): Boolean {
        return if (cache.isCacheValid) {
            false
        } else {
            cache.fillDisposable == null || cache.fillDisposable?.isDisposed == true
        }
    }
}

/*
 * Removes one id from both cacheMap and hashes; an id that is absent leaves both maps unchanged.
 */
package com.obdavex.db.common

private class RemoveByIdAction(private val owner: CachedDao<*, *, *>, private val id: Any?) : () -> Unit {
    override fun invoke() {
        owner.cacheMap.remove(id)
        owner.hashes.remove(id)
    }
}

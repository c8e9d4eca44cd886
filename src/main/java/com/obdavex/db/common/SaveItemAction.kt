/*
 * Saves one item through the owner's delegate when invoked; the cache maps are not touched here.
 */
package com.obdavex.db.common

@Suppress("UNCHECKED_CAST")
private class SaveItemAction(private val owner: CachedDao<*, *, *>, private val item: Any?) : () -> Unit {
    override fun invoke() {
        owner.delegate.save(item)
    }
}

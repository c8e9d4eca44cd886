/*
 * Hands the whole collection to the delegate's saveAll when invoked; the cache maps are not
 * touched here.
 */
package com.obdavex.db.common

@Suppress("UNCHECKED_CAST")
private class SaveAllAction(private val owner: CachedDao<*, *, *>, private val items: Collection<Any?>) : () -> Unit {
    override fun invoke() {
        owner.delegate.saveAll(items)
    }
}

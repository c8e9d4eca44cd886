/*
 * True only if the owner's counter still equals the cache's cacheVersion and the owner's predicate
 * accepts the item. The predicate runs only after the versions match.
 */
package com.obdavex.db.common

private class VersionMatchPredicate(
        private val owner: CacheUpdateConsumer, private val item: Any) : () -> Boolean {
    override fun invoke(): Boolean {
        return owner.counter.get() == owner.cache.cacheVersion.get() && owner.predicate.invoke(item)
    }
}

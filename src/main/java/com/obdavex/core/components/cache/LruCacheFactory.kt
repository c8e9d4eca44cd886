/*
 * Sizes each LruCache as the runtime's maximum heap in kilobytes divided by the argument, so a
 * 262144 KB heap and the default 10 give a capacity of 26214.
 */
package com.obdavex.core.components.cache

import android.util.LruCache

class LruCacheFactory : CacheFactory {

    private val maxMemoryKb: Int

    init {
        val maxMemory = Runtime.getRuntime().maxMemory()
        maxMemoryKb = (maxMemory / 1024).toInt()
    }

    override fun <Key, Value> createLruCache(maxMemoryKb: Int): LruCache<Key, Value> {
        // Rejecting values below 1 also keeps the division below from dividing by zero.
        if (maxMemoryKb < 1) {
            throw IllegalArgumentException("you can't allocate more than maxMemory")
        }
        val cacheSize = this.maxMemoryKb / maxMemoryKb
        return LruCache(cacheSize)
    }
}

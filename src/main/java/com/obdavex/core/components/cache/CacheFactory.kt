/*
 * Creates android LruCache instances; the size argument defaults to 10.
 */
package com.obdavex.core.components.cache

import android.util.LruCache

interface CacheFactory {

    fun <Key, Value> createLruCache(maxMemoryKb: Int = 10): LruCache<Key, Value>
}

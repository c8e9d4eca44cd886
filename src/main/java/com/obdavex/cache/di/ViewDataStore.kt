/*
 * Tag-keyed value storage for a single view instance.
 */
package com.obdavex.cache.di

interface ViewDataStore {

    fun <T> put(tag: String, value: T)

    fun <T : Any> get(tag: String): T?
}

/*
 * Supplies ExpiryStorage instances: a default one, or one per tag or scope.
 */
package com.obdavex.core.timetable

interface ExpiryStorageProvider {

    fun getDefault(): ExpiryStorage

    fun forTag(tag: String): ExpiryStorage

    fun forScope(scope: String): ExpiryStorage
}

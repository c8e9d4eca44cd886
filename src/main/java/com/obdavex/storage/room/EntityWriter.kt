/*
 * Write half of a Room DAO, upserting or deleting singly or in bulk; @JvmSuppressWildcards keeps
 * Collection<ENTITY> free of Java wildcards.
 */
package com.obdavex.storage.room

@JvmSuppressWildcards
interface EntityWriter<ENTITY> {
    fun createOrUpdate2(item: ENTITY)
    fun createOrUpdateAll(items: Collection<ENTITY>)
    fun remove(item: ENTITY)
    fun deleteAll2(items: Collection<ENTITY>)
}

/*
 * Maps RoomDao's writes onto EntityWriter, so saveAll and deleteAll become single batch calls
 * instead of per-item loops and createOrUpdate3 becomes createOrUpdate2.
 */
package com.obdavex.storage.room

import com.obdavex.utils.Identifiable

interface FlatRoomDao<ENTITY : Identifiable<String>> : RoomDao<ENTITY>, EntityWriter<ENTITY> {

    @JvmSuppressWildcards
    override fun deleteAll(items: Collection<ENTITY>) {
        deleteAll2(items)
    }

    fun delete(item: ENTITY) {
        remove(item)
    }

    override fun createOrUpdate3(item: ENTITY) {
        createOrUpdate2(item)
    }

    @JvmSuppressWildcards
    override fun saveAll(items: Collection<ENTITY>) {
        createOrUpdateAll(items)
    }
}

package com.obdavex.storage.room.profile

import com.obdavex.storage.room.FlatRoomDao

abstract class ProfileRoomDao : FlatRoomDao<ProfileEntity> {

    /**
     * Deletes by key; profiles saved through the mapper use the id "ID".
     */
    abstract fun removeById(id: String)
}

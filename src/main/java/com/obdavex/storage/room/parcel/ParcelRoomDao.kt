package com.obdavex.storage.room.parcel

import com.obdavex.storage.room.FlatRoomDao

// All operations come from the default implementations of FlatRoomDao.
abstract class ParcelRoomDao : FlatRoomDao<ParcelRecord>

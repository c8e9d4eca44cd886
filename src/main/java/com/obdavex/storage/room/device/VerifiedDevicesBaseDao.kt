/*
 * Abstract data-access base for verified device entities, typed through FlatRoomDao.
 */
package com.obdavex.storage.room.device

import com.obdavex.storage.room.FlatRoomDao

abstract class VerifiedDevicesBaseDao : FlatRoomDao<VerifiedDeviceEntity>

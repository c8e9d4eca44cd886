/*
 * Abstract data-access base for external card entities, typed through FlatRoomDao.
 */
package com.obdavex.storage.room.externalCard

import com.obdavex.storage.room.FlatRoomDao

abstract class ExternalCardBaseDao : FlatRoomDao<ExternalCardEntity>

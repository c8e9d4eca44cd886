/*
 * Room DAO for balance rows, inheriting all its operations from FlatRoomDao.
 */
package com.obdavex.storage.room.balance

import com.obdavex.storage.room.FlatRoomDao

abstract class BalanceRoomDao : FlatRoomDao<BalanceEntity>

/*
 * Has no members of its own; every operation comes from FlatRoomDao typed to RateEntity.
 */
package com.obdavex.storage.room.rate

import com.obdavex.storage.room.FlatRoomDao

abstract class RateEntityDao : FlatRoomDao<RateEntity>

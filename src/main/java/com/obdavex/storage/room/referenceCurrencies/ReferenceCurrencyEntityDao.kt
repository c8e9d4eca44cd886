/*
 * Has no members of its own; every operation comes from FlatRoomDao typed to
 * ReferenceCurrencyEntity.
 */
package com.obdavex.storage.room.referenceCurrencies

import com.obdavex.storage.room.FlatRoomDao

abstract class ReferenceCurrencyEntityDao : FlatRoomDao<ReferenceCurrencyEntity>

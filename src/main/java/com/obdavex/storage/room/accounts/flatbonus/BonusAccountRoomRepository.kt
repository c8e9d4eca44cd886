/*
 * A writer for flat bonus account entities that adds no members beyond EntityWriter.
 */
package com.obdavex.storage.room.accounts.flatbonus

import com.obdavex.storage.room.EntityWriter

abstract class BonusAccountRoomRepository : EntityWriter<FlatBonusAccountEntity>

/*
 * Base for card entity classes that write into a FlatCardEntity.
 */
package com.obdavex.storage.room.card

import com.obdavex.storage.room.EntityWriter

abstract class CardEntityBase : EntityWriter<FlatCardEntity>

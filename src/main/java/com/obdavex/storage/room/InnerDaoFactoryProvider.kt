/*
 * Hands back the given RoomInnerDaoFactory unchanged, typed as the generic InnerDaoFactory.
 */
package com.obdavex.storage.room

import com.obdavex.db.common.InnerDaoFactory

class InnerDaoFactoryProvider {
    fun createFactory(factory: RoomInnerDaoFactory): InnerDaoFactory = factory
}

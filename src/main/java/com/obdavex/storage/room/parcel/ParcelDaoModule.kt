/*
 * Provides RoomParcelDaoFactory as the ParcelDaoFactory by returning the given instance unchanged.
 */
package com.obdavex.storage.room.parcel

import com.obdavex.db.common.parcel.ParcelDaoFactory

class ParcelDaoModule {
    fun provideParcelDao(factory: RoomParcelDaoFactory): ParcelDaoFactory {
        return factory
    }
}

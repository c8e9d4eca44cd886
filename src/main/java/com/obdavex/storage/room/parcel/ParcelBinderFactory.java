/*
 * Passes the RoomParcelDaoFactory to the module's provideParcelDao and then returns that same
 * argument as the ParcelDaoFactory. The null check throws NullPointerException if that argument is
 * null.
 */
package com.obdavex.storage.room.parcel;

import com.obdavex.db.common.parcel.ParcelDaoFactory;

import dagger.internal.Preconditions;

public final class ParcelBinderFactory {

    public static ParcelDaoFactory provideParcelDaoFactory(ParcelDaoModule parcelDaoModule, RoomParcelDaoFactory roomParcelDaoFactory) {
        parcelDaoModule.provideParcelDao(roomParcelDaoFactory);
        Preconditions.checkNotNull(roomParcelDaoFactory, "Cannot return null from a non-@Nullable @Provides method");
        return roomParcelDaoFactory;
    }
}

package com.obdavex.storage.room.parcel;

import com.obdavex.db.common.parcel.ParcelDaoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory whose provider hands back the given RoomParcelDaoFactory as the ParcelDaoFactory
 * binding.
 */
public final class ParcelBinderFactory implements Factory<ParcelDaoFactory> {

    public static ParcelDaoFactory provideParcelDao(ParcelDaoModule parcelDaoModule, RoomParcelDaoFactory roomParcelDaoFactory) {
        parcelDaoModule.provideParcelDao(roomParcelDaoFactory);
        Preconditions.checkNotNull(roomParcelDaoFactory, "Cannot return null from a non-@Nullable @Provides method");
        return roomParcelDaoFactory;
    }
}

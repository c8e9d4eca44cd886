/*
 * Exposes a static helper that asks DaoProvider.provideAuxiliaryDao for a ParcelRoomDao bound to
 * the given AppDatabase, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.parcel.ParcelRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDaoFactory implements Factory<ParcelRoomDao> {
    @Override
    public ParcelRoomDao get() {
        throw new UnsupportedOperationException();
    }

    public static ParcelRoomDao provideAccountDao(DaoProvider instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideAuxiliaryDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}

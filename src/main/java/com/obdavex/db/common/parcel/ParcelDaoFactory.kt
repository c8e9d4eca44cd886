package com.obdavex.db.common.parcel

import android.os.Parcelable

/**
 * Factory for creating [ParcelDao] instances for parcel-serialized data.
 */
public interface ParcelDaoFactory {

    /**
     * parcelId names the stored record; creator rebuilds T from a Parcel.
     */
    public fun <T:Parcelable> createParcelDao(parcelId:String, creator:Parcelable.Creator<T>): ParcelDao<T>
}

/*
 * Creates a ParcelDao for a Parcelable type by wrapping an InnerDao over the parcel Room DAO.
 * Records are converted to and from bytes with ParcelMarshaller.
 */
package com.obdavex.storage.room.parcel

import android.os.Parcelable
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.db.common.ParcelMarshaller
import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.db.common.parcel.ParcelDaoFactory
import com.obdavex.db.common.parcel.ParcelDaoImpl

class RoomParcelDaoFactory(
    private val innerDaoFactory: InnerDaoFactory,
    private val dao: ParcelRoomDao
) : ParcelDaoFactory {

    // Each parcelable is stored as marshalled bytes in a record keyed by the given id.
    override fun <T : Parcelable> createParcelDao(id: String, creator: Parcelable.Creator<T>): ParcelDao<T> {
        // Reading unmarshalls the bytes with the creator passed in, so the stored bytes must match
        // that creator's type. A record with null data makes the !! throw NullPointerException.
        return ParcelDaoImpl(id, innerDaoFactory.createInnerDao(
            dao,
            ParcelRecord::class,
            { ParcelRecord(id = id, data = ParcelMarshaller.marshall(it)) },
            { (ParcelMarshaller.unmarshall(creator, it.data!!)) })
        )
    }
}

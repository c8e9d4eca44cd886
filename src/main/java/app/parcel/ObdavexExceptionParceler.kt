package app.parcel

import android.os.Parcel
import com.obdavex.model.error.ObdavexException
import kotlinx.android.parcel.Parceler

/**
 * Writes an optional ObdavexException as Serializable, as ThrowableParceler does for any Throwable.
 */
object ObdavexExceptionParceler : Parceler<ObdavexException?> {
    override fun create(parcel: Parcel): ObdavexException? = parcel.readSerializable() as ObdavexException?

    override fun ObdavexException?.write(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }
}

/*
 * Parcels a Throwable by writing it as a Serializable and casting the object read back to
 * Throwable.
 */
package app.parcel

import android.os.Parcel
import kotlinx.android.parcel.Parceler

object ThrowableParceler : Parceler<Throwable> {
    override fun create(parcel: Parcel): Throwable = parcel.readSerializable() as Throwable

    override fun Throwable.write(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }
}

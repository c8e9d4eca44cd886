/*
 * Base Parceler that stores an enum as its constant name, writing a null string for null.
 */
package obdavex.android.os

import android.os.Parcel
import kotlinx.android.parcel.Parceler

abstract class EnumParceler<T : Enum<T>>(private val clazz: Class<T>): Parceler<T?> {
    override fun create(parcel: Parcel): T? {
        // A name that matches no constant yields null instead of throwing.
        return parcel.readString()?.let { typeName ->
            clazz.enumConstants.find { it.name == typeName }
        }
    }

    override fun T?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.name)
    }
}

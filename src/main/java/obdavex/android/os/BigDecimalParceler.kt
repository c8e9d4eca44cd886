/*
 * Lets @Parcelize classes store nullable BigDecimal fields by delegating to the Parcel
 * readBigDecimal and writeBigDecimal extensions.
 */
package obdavex.android.os

import android.os.Parcel
import java.math.BigDecimal
import kotlinx.android.parcel.Parceler

object BigDecimalParceler : Parceler<BigDecimal?> {
    override fun create(parcel: Parcel): BigDecimal? {
        return parcel.readBigDecimal()
    }

    override fun BigDecimal?.write(parcel: Parcel, flags: Int) {
        parcel.writeBigDecimal(this)
    }
}

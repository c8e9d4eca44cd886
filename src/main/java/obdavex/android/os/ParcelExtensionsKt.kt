/*
 * Adds Parcel and Bundle helpers for booleans, enums, parcelables and BigDecimal values. A
 * BigDecimal is split into the two's-complement bytes of its unscaled value and its scale. In a
 * Parcel, a leading int flag marks null; in a Bundle, the value uses two derived keys and null is
 * simply not stored.
 */
package obdavex.android.os

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

fun Parcel.writeParcelable(parcelable: Parcelable?) = writeParcelable(parcelable, 0)

fun Parcel.readBoolean(): Boolean {
    return readInt() != 0
}

fun Parcel.writeBoolean(b: Boolean) {
    writeInt(if (b) 1 else 0)
}

fun <T : Enum<T>> Parcel.writeEnum(e: T?): Unit {
    writeString(e?.name)
}

private fun byteArrayKey(key: String) = "${key}__bytearr"

private fun scaleKey(key: String) = "${key}__scale"

fun Bundle.getBigDecimal(key: String): BigDecimal? {
    return if (containsKey(byteArrayKey(key)) && containsKey(scaleKey(key)))
        BigDecimal(BigInteger(getByteArray(byteArrayKey(key))), getInt(scaleKey(key), 0))
    else
        null
}

fun Bundle.putBigDecimal(key: String, bigDecimal: BigDecimal?) {
    if (bigDecimal == null)
        return
    // For example, 12.34 stores the bytes of 1234 (0x04, 0xD2) and scale 2.
    putByteArray(byteArrayKey(key), bigDecimal.unscaledValue().toByteArray())
    putInt(scaleKey(key), bigDecimal.scale())
}

fun Parcel.readBigDecimal(): BigDecimal? {
    // The flag must be read before the bytes and scale, in the same order writeBigDecimal writes
    // them.
    return if (readInt() != 0) {
        BigDecimal(BigInteger(createByteArray()), readInt())
    } else
        null
}

fun Parcel.writeBigDecimal(bigDecimal: BigDecimal?): Unit {
    if (bigDecimal != null) {
        writeInt(1)
        writeByteArray(bigDecimal.unscaledValue().toByteArray())
        writeInt(bigDecimal.scale())
    } else {
        writeInt(0)
    }
}

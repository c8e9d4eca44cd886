/*
 * Full card entry data, including number, payment system, CVV, holder and expiry, parcelled as
 * four strings followed by two ints in declaration order.
 */
package com.obdavex.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.PaymentSystem

data class SecurityCardDetails(
    val number: String,
    val paymentSystem: PaymentSystem,
    val cvv: String,
    val cardHolderName: String,
    val expirationMonth: Int,
    val expirationYear: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(number)
        // Stored by name, so createFromParcel can restore it with valueOf, which throws on an
        // unknown name.
        writeString(paymentSystem.name)
        writeString(cvv)
        writeString(cardHolderName)
        writeInt(expirationMonth)
        writeInt(expirationYear)
    }

    /**
     * If the number is shorter than four characters, takeLast returns the whole string. For
     * example, "4111111111111111" gives "1111".
     */
    fun getLastFour(): String = number.takeLast(4)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SecurityCardDetails> {
        /**
         * The reads mirror writeToParcel exactly, with month read before year.
         */
        override fun createFromParcel(parcel: Parcel): SecurityCardDetails = with(parcel) {
            SecurityCardDetails(
                number = readString(),
                paymentSystem = readString().let { PaymentSystem.valueOf(it) },
                cvv = readString(),
                cardHolderName = readString(),
                expirationMonth = readInt(),
                expirationYear = readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SecurityCardDetails>(size)
    }
}

/*
 * Holds a card's cvv and card number as strings, both empty by default. Both are passed through a
 * parcel as two strings, cvv first. Equality and hash compare both fields.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

class SecurityCardInfo(
    var cvv: String = "",
    var cardNumber: String = ""
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityCardInfo) return false

        return this.cvv == other.cvv && this.cardNumber == other.cardNumber
    }

    /**
     * Combines the cvv hash and the card number hash with multiplier 31, matching the two fields
     * used by equals.
     */
    override fun hashCode(): Int {
        var result = cvv.hashCode()
        result = 31 * result + cardNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecurityCardInfo(cvv=$cvv, cardNumber=$cardNumber)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cvv)
        dest.writeString(cardNumber)
    }

    companion object CREATOR : Parcelable.Creator<SecurityCardInfo> {
        override fun createFromParcel(parcel: Parcel): SecurityCardInfo {
            // Reads cvv and then card number, matching writeToParcel. The !! throws
            // NullPointerException if either string read back is null.
            return SecurityCardInfo(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SecurityCardInfo?> {
            return arrayOfNulls(size)
        }
    }

}

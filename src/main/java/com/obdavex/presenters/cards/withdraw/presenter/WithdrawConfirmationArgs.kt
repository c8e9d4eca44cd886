/*
 * Parcelable screen arguments carrying one withdrawal amount, written and read as a Serializable
 * BigDecimal, with equality and hashing based on that amount alone.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import java.math.BigDecimal

class WithdrawConfirmationArgs(
    val amount: BigDecimal
) : BaseArgs() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawConfirmationArgs) return false
        // BigDecimal equality counts scale, so args holding 1.0 and 1.00 are not equal.
        if (amount != other.amount) return false
        return true
    }

    override fun hashCode(): Int {
        return amount.hashCode()
    }

    override fun toString(): String {
        return "WithdrawConfirmationArgs(amount=$amount)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithdrawConfirmationArgs> {
            override fun createFromParcel(parcel: Parcel): WithdrawConfirmationArgs {
                // The cast relies on the parcel having been written by writeToParcel above, so the
                // reads must mirror its single write.
                return WithdrawConfirmationArgs(parcel.readSerializable() as BigDecimal)
            }

            override fun newArray(size: Int): Array<WithdrawConfirmationArgs?> {
                return arrayOfNulls(size)
            }
        }
    }

}

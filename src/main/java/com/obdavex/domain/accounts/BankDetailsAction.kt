/*
 * A parcelable account action saying whether bank details are allowed, with a reason; equality,
 * hashing and parceling all cover both fields.
 */
package com.obdavex.domain.accounts

import android.os.Parcel
import android.os.Parcelable

public class BankDetailsAction(private val allowed: Boolean, public val reason: AccountActionType = AccountActionType.NONE) : AccountAction() {

    override fun isAllowed(): Boolean {
        return allowed
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as an int and then the enum name, and createFromParcel must read
        // them in this same order.
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeString(reason.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankDetailsAction) return false

        if (isAllowed() != other.isAllowed()) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        // Follows the same fields as equals: allowed counts as 0 or 1, and the result is 31 times
        // that plus the reason's hash.
        var result = if (isAllowed()) 1 else 0
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankDetailsAction(allowed=${isAllowed()}, reason=$reason)"
    }


    class BankDetailsActionCreator : Parcelable.Creator<BankDetailsAction> {
        override fun createFromParcel(source: Parcel): BankDetailsAction {
            val allowed = source.readInt() != 0
            // valueOf throws if the stored name matches no AccountActionType constant.
            val reason = AccountActionType.valueOf(source.readString())
            return BankDetailsAction(allowed, reason)
        }

        override fun newArray(size: Int): Array<BankDetailsAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BankDetailsAction> = BankDetailsActionCreator()
    }


}

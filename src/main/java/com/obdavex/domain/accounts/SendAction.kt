/*
 * An allowed flag with a reason that defaults to NONE, compared by value and passed through a
 * Parcel.
 */
package com.obdavex.domain.accounts

import android.os.Parcel
import android.os.Parcelable

class SendAction constructor(
        private val allowed: Boolean, private val reason: AccountActionType = AccountActionType.NONE
) : AccountSecondaryAction() {

    override fun isAllowed(): Boolean {
        return allowed
    }

    fun getReason(): AccountActionType {
        return reason
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality uses both allowed and reason, so separately built or unparcelled instances with the
     * same values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendAction) return false

        if (isAllowed() != other.isAllowed()) return false
        if (getReason() != other.getReason()) return false


        return true
    }

    override fun hashCode(): Int {
        // For example, allowed=true starts at 1 and then becomes 31 + the reason's hash; false
        // starts from 0.
        var result = if (isAllowed()) 1 else 0
        result = 31 * result + getReason().hashCode()
        return result
    }

    override fun toString(): String {
        return "SendAction(allowed=${isAllowed()}, reason=${getReason()})"
    }

    /**
     * Writes the flag as 1 or 0 and then the reason's enum name; createFromParcel must read them
     * in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeString(reason.name)
    }

    companion object {
        @JvmField val CREATOR = SendActionCreator()
    }

    class SendActionCreator : Parcelable.Creator<SendAction> {
        override fun createFromParcel(parcel: Parcel): SendAction {
            return SendAction(
                    parcel.readInt() != 0,
                    AccountActionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SendAction?> {
            return arrayOfNulls(size)
        }
    }
}

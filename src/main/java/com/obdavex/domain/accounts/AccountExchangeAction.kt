/*
 * Holds an allowed flag and an AccountActionType reason that compare by value and round-trip
 * through a Parcel. writeToParcel and the creator's createFromParcel must handle the two fields in
 * the same order, or reading back mixes them up.
 */
package com.obdavex.domain.accounts

import android.os.Parcel
import android.os.Parcelable

/**
 * The exchange action of an account, beside TopUpAction and SendAction. Parcelled as an int flag
 * then the reason's enum name.
 */
class AccountExchangeAction constructor(
        private val allowed: Boolean, private val reason: AccountActionType = AccountActionType.NONE
) : AccountSecondaryAction() {

    override fun isAllowed(): Boolean = allowed

    fun getReason(): AccountActionType = reason

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountExchangeAction) return false
        return isAllowed() == other.isAllowed() && getReason() == other.getReason()
    }

    /**
     * Built from the same two fields as equals, so equal actions hash alike; for example, allowed
     * with NONE gives 31 plus NONE's hash.
     */
    override fun hashCode(): Int = 31 * (if (isAllowed()) 1 else 0) + getReason().hashCode()

    override fun toString(): String = "AccountExchangeAction(allowed=${isAllowed()}, reason=${getReason()})"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeString(reason.name)
    }

    companion object {
        @JvmField val CREATOR = AccountExchangeActionCreator()
    }

    class AccountExchangeActionCreator : Parcelable.Creator<AccountExchangeAction> {
        /**
         * Reads in write order. A reason name that is no AccountActionType constant makes valueOf
         * throw IllegalArgumentException, and a null string throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = AccountExchangeAction(
                parcel.readInt() != 0,
                AccountActionType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<AccountExchangeAction?> = arrayOfNulls(size)
    }
}

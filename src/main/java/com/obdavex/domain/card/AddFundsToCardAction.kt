/*
 * A parcelable card action that pairs an allowed flag with the Account funds go to, and uses both
 * fields in equality, hashing, text and parceling.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Account

class AddFundsToCardAction(
    override val allowed: Boolean = true,
    val account: Account
) : CardAction() {

    fun isAllowed(): Boolean {
        return allowed
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddFundsToCardAction) return false
        if (this.isAllowed() != other.isAllowed()) return false
        if (account != other.account) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (isAllowed()) 1 else 0
        // Combines both fields in the usual 31-multiplier way: with allowed true, result starts at
        // 1 and becomes 31 plus the account's hash.
        result = 31 * result + account.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddFundsToCardAction(allowed=${this.isAllowed()}, account=$account)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match createFromParcel: the flag int first, then the account.
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeParcelable(account, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddFundsToCardAction> = object : Parcelable.Creator<AddFundsToCardAction> {
            override fun createFromParcel(parcel: Parcel): AddFundsToCardAction {
                return AddFundsToCardAction(
                    parcel.readInt() != 0,
                    parcel.readParcelable<Account>(AddFundsToCardAction::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<AddFundsToCardAction?> {
                return arrayOfNulls(size)
            }
        }

    }
}

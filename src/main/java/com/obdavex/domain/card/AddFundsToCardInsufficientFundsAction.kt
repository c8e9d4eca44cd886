/*
 * Card action that carries an Account and implements Parcelable by hand. writeToParcel stores
 * allowed as an int and then the account, and CREATOR reads them back in that same order, so the
 * two methods must change together.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Account

data class AddFundsToCardInsufficientFundsAction(
    override val allowed: Boolean = false,
    val account: Account
) : CardAction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeParcelable(account, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddFundsToCardInsufficientFundsAction> {
            // Reads the fields in the order they were written; a null account throws at the !!
            // operator.
            override fun createFromParcel(parcel: Parcel): AddFundsToCardInsufficientFundsAction {
                return AddFundsToCardInsufficientFundsAction(
                    parcel.readInt() != 0,
                    parcel.readParcelable<Account>(AddFundsToCardInsufficientFundsAction::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<AddFundsToCardInsufficientFundsAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Parcelable arguments for the transaction notification screens, holding an optional account id
 * and an optional card id.
 */
package com.obdavex.presenters.notifications.list.transaction.all.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class AllTransactionNotificationsArgs(
        val accountId: String?,
        val cardId: String? = null
) : BaseArgs(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, accountId then cardId, must match the read order in createFromParcel,
        // or the two ids swap after unparcelling.
        parcel.writeString(accountId)
        parcel.writeString(cardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllTransactionNotificationsArgs> {
        override fun createFromParcel(parcel: Parcel): AllTransactionNotificationsArgs {
            // Both values are read as nullable strings, so a null id written earlier comes back as
            // null.
            return AllTransactionNotificationsArgs(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AllTransactionNotificationsArgs?> {
            return arrayOfNulls(size)
        }
    }
}

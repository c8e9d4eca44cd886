/*
 * Parcelable holder carrying a notification and its accounts map to the details screens, and
 * either may be null. writeToParcel and the nested creator must keep the same field order,
 * notification first, because the parcel stores values without names. Changing one side without
 * the other mixes up the fields.
 */
package com.obdavex.presenters.notifications.details

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification

data class NotificationDetailsData(
        val notification: Notification? = null,
        val accountsMap: AccountsMap? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(notification, flags)
        dest.writeParcelable(accountsMap, flags)
    }

    override fun toString() = "BaseData(notification=$notification, accountsMap=$accountsMap)"

    companion object {
        @JvmField
        val CREATOR = NotificationDetailsDataCreator()
    }

    class NotificationDetailsDataCreator : Parcelable.Creator<NotificationDetailsData> {

        /**
         * A null written by writeParcelable reads back as null here, using this class's loader.
         */
        override fun createFromParcel(parcel: Parcel) = NotificationDetailsData(
                parcel.readParcelable(NotificationDetailsData::class.java.classLoader),
                parcel.readParcelable(NotificationDetailsData::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<NotificationDetailsData?> = arrayOfNulls(size)
    }
}

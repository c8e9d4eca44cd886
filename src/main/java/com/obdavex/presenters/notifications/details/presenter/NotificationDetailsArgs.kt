/*
 * Carries a notification id, plus an optional already-loaded notification and accounts map, as
 * parcelable screen arguments. The data class gives value equality, while writeToParcel and the
 * creator fix the wire order as id, then notification, then accounts map.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification

data class NotificationDetailsArgs(val notificationId: String, val notification: Notification? = null,
                                  val accountsMap: AccountsMap? = null) : BaseArgs(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationId)
        // Null values are allowed here, and the matching read returns null for them.
        parcel.writeParcelable(notification, flags)
        parcel.writeParcelable(accountsMap, flags)
    }

    companion object {
        @JvmField
        val CREATOR = NotificationDetailsArgsCreator()
    }

    class NotificationDetailsArgsCreator : Parcelable.Creator<NotificationDetailsArgs> {
        override fun createFromParcel(parcel: Parcel): NotificationDetailsArgs {
            val id: String = parcel.readString()
            // Reads must follow the write order, and the class's loader is passed so the nested
            // parcelables can be resolved.
            val notification: Notification? = parcel.readParcelable(NotificationDetailsArgs::class.java.classLoader)
            val accountsMap: AccountsMap? = parcel.readParcelable(NotificationDetailsArgs::class.java.classLoader)
            return NotificationDetailsArgs(id, notification, accountsMap)
        }

        override fun newArray(size: Int): Array<NotificationDetailsArgs?> {
            return arrayOfNulls(size)
        }


    }
}
